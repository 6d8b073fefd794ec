package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.vm.model.VmInstance

/** The system section of a VM's management page (app.vmdetail.VmDetailSectionContent's third kind restarts it). */
object SystemSections {
    /** The VM's system name, Android version and ROM version, one line each, those it has. */
    @JvmStatic
    @Composable
    fun SystemContentLambda(vm: VmInstance) {
        Column {
            listOfNotNull(vm.systemName, vm.androidVersion?.let { "Android $it" }, vm.romVersion).forEach {
                Text(it, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
