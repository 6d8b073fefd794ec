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

/** The backup sheet of the create-from-backup screen, under the name its restart lambda (ActionCallback kind 0) calls. */
object ErrorHelper {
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
