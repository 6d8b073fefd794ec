@file:Suppress("UNCHECKED_CAST")

package io.sentry.config

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import com.galtator.plus.core.vmsdk.internal.screenViewModel
import app.actions.ActionHandler
import app.home.screen.DeviceSettingsViewModel
import app.home.screen.MineUiState
import app.home.screen.SettingsContent
import app.vm.setup.ThemeMode
import com.galtator.gcb.R
import kotlinx.coroutines.flow.StateFlow

// The mine tab's screen (a_2.g): it wires the list (SettingsContent) to the view model and to the routes
// the navigation graph hands in, with the theme sheet.

/**
 * The mine tab. [viewModel] null takes the screen's own; [overlay] is the navigation graph's content drawn over
 * the screen. A report that was just sent ([reportSubmitted]) is told once, then [clearReportSubmitted] clears it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MineScreen(
    onBackgroundSettings: () -> Unit,
    openBackups: app.boot.DeferredAction,
    openStorage: galronix.ui.ActionDispatcher,
    showUpdate: app.solvoza.LambdaDispatcher,
    viewModel: DeviceSettingsViewModel?,
    overlay: Function2<*, *, *>?,
    openReport: () -> Unit,
    reportSubmitted: Boolean,
    clearReportSubmitted: () -> Unit,
) {
    val vm = viewModel ?: screenViewModel<DeviceSettingsViewModel>()
    val state by (vm.uiStateFlow as StateFlow<MineUiState>).collectAsState()
    val context = LocalContext.current
    val setTheme = ActionHandler(1, vm, DeviceSettingsViewModel::class.java, "setTheme", "setTheme(Lapp/vm/setup/ThemeMode;)V", 0, 0, 1)
    val setFloatingBall = ActionHandler(1, vm, DeviceSettingsViewModel::class.java, "setFloatingBall", "setFloatingBall(Z)V", 0, 0, 2)
    val setCrashAlerts = ActionHandler(1, vm, DeviceSettingsViewModel::class.java, "setCrashAlerts", "setCrashAlerts(Z)V", 0, 0, 4)
    MineContent(
        state,
        ya.a_2 { openTaskSheet(context); Unit },
        ya.a_2 { onBackgroundSettings(); Unit },
        setFloatingBall,
        openBackups,
        ya.a_2 { vm.retry(); Unit },
        openStorage,
        ya.c_2 { vm.retry(); Unit },
        overlay,
        setCrashAlerts,
        ya.a_2 { openReport(); Unit },
        ya.c_2 { update -> showUpdate.invoke(update) },
        reportSubmitted,
        state.crashAlertsEnabled && !NotificationManagerCompat.from(context).areNotificationsEnabled(),
        setTheme,
        ya.a_2 { vm.updateCenter.checkForUpdate(); Unit },
        false,
        ya.a_2 { clearReportSubmitted(); Unit },
    )
}

/**
 * The mine tab drawn from its [state] (a_2.h, restarted by app.ui.SectionLambda kind 1): the list (SettingsContent)
 * with the theme sheet and the snackbar that tells once of a report just sent. The release build's call gives only
 * the parameters' types; their roles here follow the list's own order (SettingsContent).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MineContent(
    state: MineUiState,
    openTasks: ya.a_2,
    onBackgroundSettings: ya.a_2,
    setFloatingBall: ya.c_2,
    openBackups: app.boot.DeferredAction,
    onRetry: ya.a_2,
    openStorage: galronix.ui.ActionDispatcher,
    onRetryItem: ya.c_2,
    overlay: Function2<*, *, *>?,
    setCrashAlerts: ya.c_2,
    openReport: ya.a_2,
    showUpdate: ya.c_2,
    reportSubmitted: Boolean,
    notificationsOff: Boolean,
    setTheme: ya.c_2,
    checkUpdate: ya.a_2,
    showDebug: Boolean,
    clearReportSubmitted: ya.a_2,
) {
    val context = LocalContext.current
    val themeSheet = remember { mutableStateOf(false) }
    val snackbar = remember { SnackbarHostState() }
    val submittedText = stringResource(R.string.report_submitted)
    LaunchedEffect(reportSubmitted) {
        if (reportSubmitted) {
            snackbar.showSnackbar(submittedText)
            clearReportSubmitted.a()
        }
    }
    val content = SettingsContent(
        state,
        openTasks,
        themeSheet,
        onBackgroundSettings,
        setFloatingBall,
        showDebug,
        notificationsOff,
        setCrashAlerts,
        openBackups,
        onRetry,
        openStorage,
        onRetryItem,
        ya.c_2 { url -> openLink(context, url as String); Unit },
        ya.c_2 { text -> copyText(context, text as String); Unit },
        openReport,
        showUpdate,
        checkUpdate,
    )
    Scaffold(modifier = Modifier.testTag("mine"), snackbarHost = { SnackbarHost(snackbar) }) { padding: PaddingValues ->
        content.e(padding, v0.f0_2.w(currentComposer), 0)
    }
    (overlay as Function2<Any?, Any?, Any?>?)?.invoke(currentComposer, 0)
    if (themeSheet.value) {
        ThemeSheet(state.themeMode, { mode ->
            setTheme.g(mode)
            themeSheet.value = false
        }) { themeSheet.value = false }
    }
}

/** The theme sheet (also app.core.DispatchLambda kind 21, as a_2.l): one row a theme mode, [current] marked. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThemeSheet(current: ThemeMode, onSelect: (ThemeMode) -> Unit, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = Modifier.testTag("mine.theme.sheet")) {
        for (mode in ThemeMode.entries) {
            OptionRow(stringResource(themeLabel(mode)), mode == current) { onSelect(mode) }
        }
    }
}

/** The label of a theme mode on the mine tab. */
fun themeLabel(mode: ThemeMode): Int = when (mode) {
    ThemeMode.FOLLOW_SYSTEM -> R.string.mine_follow_system
    ThemeMode.LIGHT -> R.string.mine_theme_light
    ThemeMode.DARK -> R.string.mine_theme_dark
}

private fun openTaskSheet(context: Context) {
    val intent = Intent().setClassName(context, "com.galtator.plus.feature.telridor.TelriDorSheetActivity")
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

private fun openLink(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

private fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(ClipboardManager::class.java)
    clipboard?.setPrimaryClip(ClipData.newPlainText(text, text))
}
