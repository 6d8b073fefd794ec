package app.vm2

import android.content.Context
import android.os.Environment
import app.backup.BackupCancelStep
import app.coroutines.VmContinuation
import app.helpers.traceFlow
import app.vm.model.BackupPaths
import app.belvanix.SuspendFlow
import background.Diagnostics
import com.galtator.plus.core.vmsdk.internal.GuestVmSupplier
import com.galtator.plus.core.vmsdk.internal.VmSdkConfigHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import storage.hasAllFilesAccess
import galronix.ui.DefaultLocalsProvider
import java.io.File

public class RestoreManager(
    context: Context,
    public val engine: VmSdkConfigHolder,
    public val newRestore: RestoreCoordinator,
    public val diagnostics: Diagnostics,
) {
    /**
     * Starts at zero; CountingFlow adds one for each backup that reaches BackupIdle.
     */
    public val activeRestores: MutableStateFlow<Int> = MutableStateFlow(0)

    public fun backupEndFlow(vmId: Int): SuspendFlow =
        traceFlow(
            SuspendFlow(VmContinuation(this, vmId, null, 22)),
            "vm_backup_end",
            StringMapper(6),
            GuestVmSupplier(vmId, 3),
            DefaultLocalsProvider(6),
        )

    // The backup folder is only reported when all-files access is granted.
    public fun backupPaths(): BackupPaths {
        // Any exception while resolving external storage yields null paths instead of being
        // thrown.
        val backups = runCatching {
            File(File(Environment.getExternalStorageDirectory(), "ExampleVM+"), "backups")
        }.getOrNull()
        val dir = if (backups != null && hasAllFilesAccess()) backups else null
        return BackupPaths(dir?.absolutePath)
    }

    public suspend fun cancelRestore(vmId: Int) {
        // Throws IllegalStateException before any engine call while a new-instance restore of this
        // vmId is still in progress.
        check(vmId !in newRestore.restores.inProgress.value) { "new-instance restore not confirmed finished, cancel refused: $vmId" }
        // The two cancel steps run in sequence on the engine dispatcher; step 4 starts only after
        // step 3 returns.
        withContext(engine.dispatcher, BackupCancelStep(vmId, null, 3))
        withContext(engine.dispatcher, BackupCancelStep(vmId, null, 4))
    }
}
