@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galtator.plus.core.vmsdk.internal.FlowStateUtils
import galronix.ui.GalroNixScreensKt
import galronix.ui.GalroNixUiState
import galronix.ui.GalroNixViewModel
import galronix.ui.VmInstallViewModel

/**
 * The VM apps sheet (GalroNixSheetActivity's content): the apps page of VM [vmId] in a bottom sheet; the page's
 * events go to [appsViewModel], and closing the sheet or the page finishes the sheet ([onFinish]).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AppsSheet(
    vmId: Int,
    vmName: String?,
    repository: app.vm2.VmRepository,
    appsViewModel: GalroNixViewModel,
    sheetViewModel: VmInstallViewModel,
    immersive: Boolean,
    onFinish: () -> Any?,
) {
    app.designsystem.Sheets.bottomSheet(
        onDismiss = { onFinish() },
        modifier = Modifier.testTag("apps.sheet"),
        skipPartiallyExpanded = true,
        content = @Composable { _: androidx.compose.foundation.layout.ColumnScope ->
            val state = FlowStateUtils.collectAsState(appsViewModel.uiState, currentComposer).value as GalroNixUiState
            GalroNixScreensKt.GalroNixPage(
                vmId.toString(),
                state,
                { event: Any? -> appsViewModel.handleEvent(event as galronix.ui.AppsAction); Unit },
                { onFinish() },
                vmName,
                immersive,
                null,
                v0.f0_2.w(currentComposer),
                0,
                0x40,
            )
        },
    )
}
