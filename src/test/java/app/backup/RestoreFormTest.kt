package app.backup

import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.backup.event.BackupViewModel
import app.backup.event.backupEnvironment
import app.backup2.HostBackupCatalog
import app.backup2.HostBackupFile
import app.core.NameStore
import app.di.ServiceModule
import app.sync.SuspendTask
import app.vm.VmRestoreManager
import app.vm.model.BackupIdle
import app.vm.model.BackupVariant
import app.vm.model.Failed
import app.vm.model.VmTask
import app.vmcreate.RestoreAction
import app.vmcreate.StateUpdater
import app.vmcreate.VmCreateUiState
import app.vmcreate.VmCreateViewModel
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Windows
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * B5's form (RestoreViewModel over the restore helpers that the app's Hilt component hands the create screen's
 * view model): a backup found on host storage is staged, read and selected under its name; the restore target
 * check then finds too little room where VMs are written, and a damaged archive is refused as unreadable. And B5
 * from the create screen's view model, which keeps the form.
 */
@RunWith(RobolectricTestRunner::class)
class RestoreFormTest {
    private fun <T> await(read: () -> T?): T {
        for (i in 0 until 300) {
            read()?.let { return it }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun foundBackupIsSelectedAndTooLittleRoomOrADamagedArchiveIsRefused() {
        val module = ServiceModule(backupEnvironment(), null, SavedStateHandle())
        val repository = (module.lazyPowerFactory.get() as BackupViewModel).backupRepository
        assertEquals(BackupIdle, runBlocking { repository.backup(1).toList().last() })
        val archive = File(repository.backupPaths().path!!).listFiles()!!.single()
        val create = module.lazyDisplayFactory.get() as VmCreateViewModel
        val found = runBlocking { (create.restoreHelper.a_4 as HostBackupCatalog).buildCatalogEntry(BackupVariant.VMOS_PRO, archive) }!!
        val form = RestoreViewModel(create.viewModelScope, create.appScope, Dispatchers.IO, create.restoreHelper, SuspendTask(0, null), NameStore(), StateUpdater { })
        val noRestore: () -> RestoreForm = { throw AssertionError("no restore is asked for") }

        form.onEvent(SelectFound(found), noRestore)
        val selected = await { form.uiState.value.selection }
        assertEquals(archive.name.removeSuffix(".vmbk"), selected.backup.displayName)

        // 10 free blocks of 4 KiB where restored VMs are written
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().filesDir, 100, 10, 10)
        form.onEvent(SaveContinuation, noRestore)
        val check = await { form.uiState.value.checkState as? BackupCheckState.NotEnoughStorage }
        assertEquals(40960L, check.availableBytes)

        val damaged = File(archive.parentFile, "damaged.vmbk").apply { writeBytes(archive.readBytes().copyOf(200)) }
        form.onEvent(SelectFound(HostBackupFile(BackupVariant.VMOS_PRO, damaged.path, "damaged", damaged.length(), 0L, found.manifest)), noRestore)
        await { form.uiState.value.dialog.takeIf { it == BackupVerifyState.ReadFailed } }
        assertNull(form.uiState.value.selection)
    }

    /**
     * B5 from the create screen's view model (the vm_create route's): a backup file picked on the backup tab is
     * staged and selected, shows as the screen's restore and names the new VM; the create button then hands the
     * restore to the restore launcher, whose task runs until the new VM is asked of the VM registry (its hidden
     * provider address, VMOSProviderStore's class setup, the decoders' issue).
     */
    @Test
    fun pickedBackupIsRestoredAsANewVmFromTheCreateScreen() {
        val module = ServiceModule(backupEnvironment(), null, SavedStateHandle())
        val repository = (module.lazyPowerFactory.get() as BackupViewModel).backupRepository
        assertEquals(BackupIdle, runBlocking { repository.backup(1).toList().last() })
        val archive = File(repository.backupPaths().path!!).listFiles()!!.single()
        val create = module.lazyDisplayFactory.get() as VmCreateViewModel

        // the document picker's answer: the archive as a content URI (the app's file provider)
        val app = RuntimeEnvironment.getApplication()
        val picked = archive.copyTo(File(app.cacheDir, archive.name), true)
        create.handleEvent(RestoreAction(PickedFile(FileProvider.getUriForFile(app, "com.galtator.gcb.fileprovider", picked))))
        await { create.restore.uiState.value.selection }
        val screen = VmCreateUiState.of(create.uiState.value, emptySet<Any>(), true, create.restore.uiState.value)
        assertTrue(screen.hasPendingSelection())
        assertEquals(archive.name.removeSuffix(".vmbk"), screen.name)

        create.create(screen.name)
        val launcher = create.restoreHelper.b as VmRestoreManager
        // the restore task ends where the new VM is asked of the VM registry, whose provider address is hidden
        val task = await { runBlocking { launcher.taskCenter.observeAll().first() }.completedToday.singleOrNull() as VmTask? }
        assertTrue(task.spec.id.startsWith("restore:new:"))
        assertEquals(screen.name, task.spec.subject.vmName)
        assertTrue((task.progress as Failed).technicalDetail.contains("VMOSProviderStore"))
    }

    /**
     * B5 from the program's start: the create page's backup tab scans host storage (VmTaskCoroutine kind 23 over its
     * CreateRestoreViewModel) and lists the backup found there (another app's backup folder) (the restore form's FoundBackups sheet); picked, it
     * closes the picker, and the create button hands it to the restore launcher, whose task ends where the new VM is
     * asked of the VM registry.
     */
    @Test
    fun hostBackupIsFoundOnTheBackupTabAndRestored() {
        val module = ServiceModule(backupEnvironment(), null, SavedStateHandle())
        val repository = (module.lazyPowerFactory.get() as BackupViewModel).backupRepository
        assertEquals(BackupIdle, runBlocking { repository.backup(1).toList().last() })
        // the app's backup, as another app's backup folder on host storage holds it
        val archive = File(repository.backupPaths().path!!).listFiles()!!.single()
        archive.copyTo(File(Environment.getExternalStorageDirectory(), "vmospro/backup/" + archive.name))
        val launcher = (module.lazyDisplayFactory.get() as VmCreateViewModel).restoreHelper.b as VmRestoreManager
        ProgramStart.shown {
            ProgramStart.awaitScreen("the VM list's create button") { Windows.click("home.create") }
            ProgramStart.awaitScreen("the image picker") { Windows.click("create.image.pick") }
            ProgramStart.awaitScreen("the backup tab") { Windows.click("create.source.backup") }
            ProgramStart.awaitScreen("the found backup") { Windows.click("create.restore.found") }
            ProgramStart.awaitScreen("the create") { !Windows.has("create.source.backup") && Windows.clickIn("create.submit") }
            ProgramStart.awaitScreen("the restore's end") { runBlocking { launcher.taskCenter.observeAll().first() }.completedToday.isNotEmpty() }
        }
        val task = runBlocking { launcher.taskCenter.observeAll().first() }.completedToday.single() as VmTask
        assertEquals(archive.name.removeSuffix(".vmbk"), task.spec.subject.vmName)
        assertTrue((task.progress as Failed).technicalDetail.contains("VMOSProviderStore"))
    }
}
