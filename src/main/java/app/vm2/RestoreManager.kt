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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import storage.hasAllFilesAccess
import galronix.ui.DefaultLocalsProvider
import app.coroutines.backupFileTask
import com.galtator.env.VMOSEnvironment
import com.galtator.plus.core.vmsdk.internal.VmBackupService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow

public class RestoreManager(
    context: Context,
    public val engine: VmSdkConfigHolder,
    public val newRestore: RestoreCoordinator,
    public val diagnostics: Diagnostics,
) : BackupRunner {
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

    /**
     * Backs VM [vmId] up into the backups folder: the backup traced as the "vm_backup_end" task
     * ([backupEndFlow], whose body is [runBackup]).
     */
    public fun backup(vmId: Int): Flow<Any?> = backupEndFlow(vmId)

    /**
     * The backup itself (VmContinuation kind 22): VM [vmId] into the backups folder as
     * "otXX_<time>.vmbk" (the .vmbk files the backup list reads, the VM's name part before the
     * first '_'), its progress and end state sent to [collector]; a finished backup counts as a
     * change of the list.
     */
    override suspend fun runBackup(vmId: Int, collector: FlowCollector<Any?>) {
        val directory = checkNotNull(backupPaths().path?.let(::File)) { "backup folder unavailable" }
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
        val target = File(directory, VMOSEnvironment.formatOtId(vmId) + "_" + stamp + ".vmbk")
        channelFlow<Any> { backupFileTask(this, target, VmBackupService(engine.dispatcher), vmId) }
            .collect(CountingFlow(collector, this, 0))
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
