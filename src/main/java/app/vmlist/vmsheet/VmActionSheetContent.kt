package app.vmlist.vmsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.vmlist2.VmBottomSheetContent

/** The home's sheet of one VM's actions. */
object VmActionSheetContent {
    /** While a VM is focused ([body] is its sheet's body), the modal sheet that draws [body]; [onDismiss] closes it. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun Sheet(body: VmBottomSheetContent?, onDismiss: () -> Any?, modifier: Modifier?) {
        if (body == null) return
        ModalBottomSheet(onDismissRequest = { onDismiss() }, modifier = (modifier ?: Modifier).testTag("home.vm-sheet")) {
            body.e(this, v0.f0_2.w(currentComposer), 0)
        }
    }
}
