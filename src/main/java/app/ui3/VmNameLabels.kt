package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.vm.model.VmInstance
import com.galtator.gcb.R

/** A VM's shown name for Compose callers (the backup route's title); VmLabelsKt.vmDisplayName's rule. */
object VmNameLabels {
    /** The stored name, or the default name with the VM's id when the stored one is blank. */
    @Composable
    @JvmStatic
    fun vmDisplayName(vm: VmInstance): String =
        if (vm.name.isNullOrBlank()) stringResource(R.string.core_ui_default_vm_name, vm.id) else vm.name
}
