package app.backup.event

import android.Manifest
import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import app.coroutines.CoroutineBridge
import app.di.AppComponent
import app.di.ServiceModule
import app.vm.model.BackupIdle
import app.vm.model.BackupRecord
import app.vm.model.Failed
import app.vm.model.KeyedResource
import app.vm.model.VmStatusCode
import app.vm.model.VmInstance
import app.vm.model.VmState
import com.galtator.env.VMOSEnvironment
import com.galtator.plus.MainApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Files

/**
 * Backups on the backup screen's view model as the application's Hilt component makes it for the vm_backup route.
 * A shut-down VM (its files as the engine keeps them) is backed up twice by the operation's body (the
 * repository's "vm_backup_end" task) into the backups folder with the 7z of the native library folder, and
 * the screen's backup list (the repository's folder scan) shows both; the screen's delete request and its
 * confirmation delete one, and the list read again shows the other; a VM asked about and confirmed becomes
 * the screen's running backup. (The screen's page also lists the VMs: that stops at the VM registry's hidden
 * provider URI, the decoders' issue, and so does the running backup's VM identity check.)
 */
@RunWith(RobolectricTestRunner::class)
class VmBackupJobsTest {

    /** The backup screen's view model, as the app's Hilt component makes it for the vm_backup route. */
    private fun backupScreen(): BackupViewModel =
        ServiceModule(backupEnvironment(), null, SavedStateHandle()).lazyPowerFactory.get() as BackupViewModel

    @Test
    @Suppress("UNCHECKED_CAST")
    fun backupsAreMadeListedAndDeleted() {
        val screen = backupScreen()
        val repository = screen.backupRepository
        val backups = CoroutineBridge(repository.activeRestores, 7, repository) as Flow<List<BackupRecord>>
        for (n in 1..2) {
            assertEquals(BackupIdle, runBlocking { repository.backup(1).toList().last() })
            // an archive's name holds the time to the second
            if (n == 1) Thread.sleep(1100)
        }
        val made = runBlocking { backups.first() }
        assertEquals(2, made.size)
        assertEquals(listOf("ot01", "ot01"), made.map { it.vmName })

        screen.onEvent(RequestDelete(made[0]))
        assertEquals(made[0], screen.localState.value.deletingRecord)
        screen.onEvent(ConfirmDelete(made[0]))
        assertNull(screen.localState.value.deletingRecord)
        assertFalse(File(made[0].filePath).exists())
        assertEquals(listOf(made[1].filePath), runBlocking { backups.first() }.map { it.filePath })

        val vm = VmInstance(1, "uuid-1", "first", VmState.SHUTDOWN, null, null, null, null, null, null, 0L, null, false)
        screen.onEvent(RequestBackup(vm))
        assertEquals(vm, screen.localState.value.backupCandidate)
        screen.onEvent(ConfirmBackup(1))
        assertEquals(VmBackup(1, "uuid-1"), screen.localState.value.operation)
        assertNull(screen.localState.value.backupCandidate)
    }

    /**
     * The restore onto a VM (the operation's body, the "vm_restore_end" task): the backup comes back into
     * VM 2; a damaged archive ends with the code's corrupt-backup error.
     */
    @Test
    fun backupIsRestoredOntoAVmAndADamagedOneIsRefused() {
        val screen = backupScreen()
        assertEquals(BackupIdle, runBlocking { screen.backupRepository.backup(1).toList().last() })
        val backups = CoroutineBridge(screen.backupRepository.activeRestores, 7, screen.backupRepository) as Flow<List<BackupRecord>>
        val record = runBlocking { backups.first() }.single()
        fun restore(record: BackupRecord, vmId: Int) =
            runBlocking { flow<Any?> { OperationFlowBlock(screen, RestoreBackupItem(record, vmId, null), null, 1)(this) }.toList().last() }

        assertEquals(BackupIdle, restore(record, 2))
        assertArrayEquals(ByteArray(70000) { 7 }, File(VMOSEnvironment.getVmRootDir(2), "data/app/base.apk").readBytes())

        val damaged = File(File(record.filePath).parentFile, "ot03_damaged.vmbk")
        damaged.writeBytes(File(record.filePath).readBytes().copyOf(200))
        val refused = restore(BackupRecord(damaged.name, "ot03", damaged.absolutePath, damaged.length(), 0L, ""), 3) as Failed
        assertEquals(VmStatusCode.RESTORE_FAILED_CORRUPT, (refused.message as KeyedResource).key)
    }
}

/**
 * The app's component, with what backups need: all-files access granted (the backups folder is on shared
 * storage), the native library folder's 7z (Debian's) and a shut-down VM 1 on disk as the engine keeps it.
 */
internal fun backupEnvironment(): AppComponent {
    val app = RuntimeEnvironment.getApplication()
    ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
    shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    val libDir = File(app.applicationInfo.dataDir, "lib").apply { mkdirs() }
    app.applicationInfo.nativeLibraryDir = libDir.absolutePath
    File(libDir, "lib7z.so").let { it.delete(); Files.createSymbolicLink(it.toPath(), File("/usr/bin/7z").toPath()) }
    val vmRoot = VMOSEnvironment.getVmRootDir(1)
    File(vmRoot, "data/app").mkdirs()
    File(vmRoot, "guestOSInfo").writeText("{\"guestSystemVersion\":\"ANDROID_9\",\"romVersion\":1}")
    File(vmRoot, "data/app/base.apk").writeBytes(ByteArray(70000) { 7 })
    return (app as MainApplication).generatedComponent() as AppComponent
}
