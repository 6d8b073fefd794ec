@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import android.content.Context
import android.view.SurfaceView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.permission.CommonKt
import app.solvoza.ActionHandler
import app.solvoza.ContentLambda
import app.solvoza.DispatchLambda
import app.solvoza.SolvoZaCallbacks
import app.solvoza.SolvoZaSurface
import app.solvoza.SurfaceEvent
import app.solvoza.ToggleControls
import com.galtator.gcb.R

/**
 * The VM display screen (the display activity's content, app.solvoza.SolvoZaContent kind 0): the VM's
 * display ([VmSurface]) with, on request, its control sheet (ContentLambda kind 0 over the sheet's
 * actions, handed [SolvoZaCallbacks]) and the text dialog while the model asks for it. [onOpenFiles],
 * [onOpenApps] and [onOpenTasks] open the VM's sheets, [onFinish] leaves the screen; [onAspect] gets the
 * display's size for picture-in-picture; [onBackground] and [onRetry], when given, offer the background
 * settings and another start. In picture-in-picture mode ([pipMode]) only the display shows.
 */
@Composable
fun SolvoZaScreen(
    screenModel: SolvoZaSurface,
    pipMode: Boolean,
    onFinish: () -> Any?,
    onBack: () -> Any?,
    onEnterPip: () -> Any?,
    onAspect: (Int, Int) -> Any?,
    onBackground: (() -> Any?)?,
    onRetry: (() -> Any?)?,
    onOpenFiles: () -> Any?,
    onOpenApps: () -> Any?,
    onOpenTasks: () -> Any?,
    onEnterFloat: () -> Any?,
) {
    val state by screenModel.solvoZaUiState.collectAsState()
    val onEvent = remember(screenModel) { ya.c_2 { event -> screenModel.onEvent(event as SurfaceEvent) } }
    val callbacks = remember(screenModel, onEnterPip, onEnterFloat, onOpenApps, onOpenFiles, onOpenTasks, onBack) {
        SolvoZaCallbacks(
            onEvent, ya.a_2.of(onEnterPip), ya.a_2.of(onEnterFloat), ya.a_2.of(onOpenApps),
            ya.a_2.of(onOpenFiles), ya.a_2.of(onOpenTasks), ya.a_2.of(onBack),
        )
    }
    val display = state.display
    LaunchedEffect(display) {
        if (display != null && display.widthPx > 0 && display.heightPx > 0) onAspect(display.widthPx, display.heightPx)
    }
    Box(Modifier.fillMaxSize().background(Color.Black).testTag("solvoza.screen")) {
        VmSurface(screenModel, state.rotationDegrees, Modifier.fillMaxSize().testTag("solvoza.display")) {}
        if (!pipMode) {
            Column(Modifier.align(Alignment.TopStart).padding(8.dp)) {
                TextButton(onClick = { onEvent.g(ToggleControls) }, modifier = Modifier.testTag("solvoza.controls")) {
                    Text(stringResource(R.string.feature_solvoza_controls))
                }
                if (onRetry != null) {
                    TextButton(onClick = { onRetry() }, modifier = Modifier.testTag("solvoza.retry")) {
                        Text(stringResource(R.string.core_ui_action_retry))
                    }
                }
                if (onBackground != null) {
                    TextButton(onClick = { onBackground() }, modifier = Modifier.testTag("solvoza.background")) {
                        Text(stringResource(R.string.feature_solvoza_back_to_host_hint))
                    }
                }
            }
            state.messageRes?.let { message ->
                Text(
                    stringResource(message),
                    Modifier.align(Alignment.BottomCenter).padding(16.dp).testTag("solvoza.message"),
                    color = Color.White,
                )
            }
        }
        AnimatedVisibility(state.panelExpanded && !pipMode, Modifier.align(Alignment.CenterEnd)) {
            ContentLambda(state, true, callbacks, onEvent, ya.a_2.of(onFinish))
                .invoke(this, v0.f0_2.w(currentComposer), 0)
        }
        if (state.textEditorVisible && !pipMode) {
            var text by remember { mutableStateOf("") }
            var imeMode by remember { mutableStateOf(true) }
            CommonKt.TextInputDialog(
                imeMode, onEvent, text, !state.textSubmitting,
                ya.c_2 { value -> text = value as String },
                ya.c_2 { value -> imeMode = value as Boolean },
                v0.f0_2.w(currentComposer), 0,
            )
        }
    }
}

/**
 * [SolvoZaScreen] in the form the display activity's content calls it (one changed-flags argument, as the
 * release build passes it): run as a composable body on the Compose composer under [composer].
 */
@Suppress("UNCHECKED_CAST")
fun SolvoZaContent(
    screenModel: SolvoZaSurface,
    pipMode: Boolean,
    onFinish: () -> Any?,
    onBack: () -> Any?,
    onEnterPip: () -> Any?,
    onAspect: (Int, Int) -> Any?,
    onBackground: (() -> Any?)?,
    onRetry: (() -> Any?)?,
    onOpenFiles: () -> Any?,
    onOpenApps: () -> Any?,
    onOpenTasks: () -> Any?,
    onEnterFloat: () -> Any?,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val body: @Composable () -> Unit = {
        SolvoZaScreen(
            screenModel, pipMode, onFinish, onBack, onEnterPip, onAspect, onBackground, onRetry,
            onOpenFiles, onOpenApps, onOpenTasks, onEnterFloat,
        )
    }
    val real = if (composer is runtime.ComposeContext) composer.real else composer
    (body as (Composer, Int) -> Unit).invoke(real, 0)
}

/**
 * The VM's display: a surface view (DispatchLambda kind 1: translucent, its holder reporting to
 * [screenModel] through SurfaceCallback for the guest rotation [rotation], made again when it turns),
 * handed to [onSurfaceReady] once made; its touches go to the VM's session (ActionHandler).
 */
@OptIn(ExperimentalComposeUiApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun VmSurface(screenModel: SolvoZaSurface, rotation: Int, modifier: Modifier, onSurfaceReady: (SurfaceView) -> Unit) {
    val touch = remember(screenModel) { ActionHandler(screenModel, false) }
    key(rotation) {
        AndroidView(
            factory = DispatchLambda(onSurfaceReady, rotation, screenModel, 1) as (Context) -> SurfaceView,
            modifier = modifier.pointerInteropFilter { event -> touch.g(event) as Boolean },
        )
    }
}
