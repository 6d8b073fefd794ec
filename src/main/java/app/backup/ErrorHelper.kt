package app.backup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backup2.HostBackupFile
import com.galtator.gcb.R
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/** The backup sheet of the create-from-backup screen, under the name its restart lambda (ActionCallback kind 0) calls. */
object ErrorHelper {
    /**
     * [flow] traced as operation [operation] of VM [vmId] (VmSdkHandle.installApp's
     * "app_install_end"): [onStart]'s result (a suspend block) is logged before the first value,
     * [onStage] sees each value, [onError] a failure, which is rethrown, and [attributes] are
     * logged at the end. A null hook does nothing; [mask] is the callers' default-argument mask
     * and selects nothing.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun withTrace(
        flow: kotlinx.coroutines.flow.Flow<Any?>,
        operation: String,
        vmId: Int,
        onStart: Any?,
        onStage: Any?,
        attributes: Any?,
        onError: Any?,
        mask: Int,
    ): kotlinx.coroutines.flow.Flow<Any?> =
        flow.onStart {
            com.galtator.logger.VMOSLogger.dt("FlowTracing", "%s start vmId=%s %s", operation, vmId, (onStart as (suspend () -> Any?)?)?.invoke())
        }.onEach { (onStage as (suspend (Any?) -> Any?)?)?.invoke(it) }
            .catch { error ->
                com.galtator.logger.VMOSLogger.et("FlowTracing", "%s failed vmId=%s", operation, vmId, error)
                (onError as ((Throwable) -> Any?)?)?.invoke(error)
                throw error
            }
            .onCompletion { cause ->
                if (cause == null) {
                    com.galtator.logger.VMOSLogger.dt("FlowTracing", "%s end vmId=%s %s", operation, vmId, (attributes as (() -> Any?)?)?.invoke())
                }
            }

    /**
     * The backups found on host storage, each picked with [onBackup], a row that opens the host
     * folder ([onHostFolder]) and one that goes back ([onBack]); a progress indicator while the
     * search runs ([isLoading]).
     */
    @JvmStatic
    @Composable
    fun showBackupSheet(
        sheet: BackupSheet,
        onBackup: (Any?) -> Any?,
        onBack: () -> Any?,
        modifier: Modifier,
        onHostFolder: () -> Any?,
        isLoading: Boolean,
    ) {
        Column(modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.feature_vmcreate_tab_backup), Modifier.clickable { onBack() }.padding(vertical = 8.dp))
            if (isLoading) {
                CircularProgressIndicator(Modifier.padding(8.dp))
            }
            for (found in (sheet as? FoundBackups)?.files.orEmpty()) {
                val file = found as HostBackupFile
                Text(file.displayName, Modifier.fillMaxWidth().clickable { onBackup(file) }.padding(vertical = 8.dp))
            }
            Text(stringResource(R.string.storage_backups_label), Modifier.clickable { onHostFolder() }.padding(vertical = 8.dp))
        }
    }
}
