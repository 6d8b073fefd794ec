@file:JvmName("StorageUsageScreen")

package app.home.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.boot.PopBackStackAction
import app.designsystem.component.Scaffold
import app.dispatch.ScreenLambda
import app.solvoza.LambdaDispatcher
import app.vm.model.StorageUsageSnapshot
import background.AddressUtil
import com.galtator.gcb.R
import com.galtator.plus.core.vmsdk.internal.screenViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The storage-usage destination of the navigation graph (route "storage_usage"): its view model comes from the
 * back stack entry. [back] pops the screen, [onOpenInstance] opens a VM's detail (with its id), [onOpenBackups]
 * the backups.
 */
@Composable
fun StorageUsageDestination(back: PopBackStackAction, onOpenInstance: LambdaDispatcher, onOpenBackups: PopBackStackAction) {
    val viewModel: StorageUsageViewModel = screenViewModel()
    StorageUsageRoute(back, onOpenInstance, onOpenBackups, viewModel, null, null)
}

/**
 * The storage-usage screen (the release build's AddressUtil.ScreenRoute): it loads the usage when it opens, shows a
 * spinner while loading, the read error with a retry when the load failed, and the usage once it is read. [title]
 * replaces the screen's title when given; [onRefresh] replaces the refresh action's reload when given.
 */
@Composable
fun StorageUsageRoute(
    back: PopBackStackAction,
    onOpenInstance: LambdaDispatcher,
    onOpenBackups: PopBackStackAction,
    viewModel: StorageUsageViewModel,
    title: String?,
    onRefresh: (() -> Unit)?,
) {
    LaunchedEffect(viewModel) {
        viewModel.reload()
    }
    @Suppress("UNCHECKED_CAST")
    val state = (viewModel.uiState as StateFlow<StorageUsageUiState>).collectAsStateWithLifecycle().value
    AddressUtil.storageDetails(state, back, { if (onRefresh != null) onRefresh() else viewModel.reload() }, onOpenInstance,
        onOpenBackups, title, { viewModel.reload() }, v0.f0_2.w(currentComposer), 0)
}

/**
 * The storage-usage screen drawn from its [state] (AddressUtil.storageDetails): a spinner while loading, the read
 * error with [onRetry] when the load failed, and the usage once it is read; [onRefresh] is the refresh action.
 */
@Composable
fun StorageDetails(
    state: StorageUsageUiState,
    back: PopBackStackAction,
    onRefresh: () -> Any?,
    onOpenInstance: LambdaDispatcher,
    onOpenBackups: PopBackStackAction,
    title: String?,
    onRetry: () -> Any?,
) {
    Scaffold(
        title = title ?: stringResource(R.string.global_storage_title),
        onBack = { back.invoke() },
        actions = {
            IconButton(onClick = { onRefresh() }, Modifier.testTag("storage.refresh")) {
                Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.core_ui_action_retry))
            }
        },
    ) { padding ->
        val snapshot = state.snapshot
        when {
            state.loading -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.testTag("storage.loading"))
            }
            state.failed -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.storage_read_error), Modifier.testTag("storage.error"))
                    TextButton(onClick = { onRetry() }) {
                        Text(stringResource(R.string.core_ui_action_retry))
                    }
                }
            }
            snapshot != null -> StorageUsageContent(snapshot, padding, onOpenInstance, onOpenBackups)
        }
    }
}

/**
 * The usage itself (the release build's AddressUtil.storageUsageScreen): the total of what is known with its
 * share bar, the VMs one row each, then the backups and the cached system images.
 */
@Composable
fun StorageUsageContent(
    snapshot: StorageUsageSnapshot,
    padding: PaddingValues,
    onOpenInstance: LambdaDispatcher,
    onOpenBackups: PopBackStackAction,
) {
    val known = listOfNotNull(snapshot.totalVmBytes, snapshot.backupBytes, snapshot.romBytes)
    val total: Long? = if (known.isEmpty()) null else known.sum()
    @Suppress("UNCHECKED_CAST")
    val items = ScreenLambda(total, snapshot, onOpenInstance, onOpenBackups, 2) as LazyListScope.() -> Unit
    LazyColumn(Modifier.fillMaxSize().testTag("storage.list"), contentPadding = padding, content = items)
}
