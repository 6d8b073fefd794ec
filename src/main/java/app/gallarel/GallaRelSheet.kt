@file:JvmName("GallaRelSheetKt")

package app.gallarel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.vm2.FileHelpers
import com.galtator.plus.feature.gallarel.GallaRelSheetActivity

/**
 * The files sheet's content (GallaRelSheetActivity): the sheet scaffold in its status-bar badge (SheetContentLambda
 * kind 1), for the VM name and immersive flag the activity was opened with.
 */
@Composable
fun GallaRelSheetContent(activity: GallaRelSheetActivity, vmName: String?, immersive: Boolean) {
    SheetContentLambda(activity, vmName, immersive, 1).n(v0.f0_2.w(currentComposer), 0)
}

/** The files sheet's scaffold: the host/VM files screen of [viewModel], closed through [onClose]. */
@Composable
fun GallaRelSheetScaffold(
    viewModel: GallaRelViewModel,
    @Suppress("UNUSED_PARAMETER") vmName: String?,
    @Suppress("UNUSED_PARAMETER") immersive: Boolean,
    onClose: () -> Any?,
) {
    FileHelpers.GallaRelRoute({ onClose() }, viewModel)
}
