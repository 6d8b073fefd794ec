package app.backup

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.backup.event.BackupViewModel
import app.backup.event.backupEnvironment
import app.backup2.HostBackupCatalog
import app.backup2.HostBackupFile
import app.backup2.ScanContinuation
import app.di.ServiceModule
import app.vm.VmRestoreManager
import app.vm.model.BackupIdle
import app.vm.model.BackupVariant
import app.vm.model.Failed
import app.vm.model.VmTask
import app.vmcreate.VmCreateViewModel
import com.galtator.gcb.R
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Windows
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The form of a restore as a new VM (the create screen's RestoreViewModel over the restore helpers that the app's Hilt component hands it): a
 * backup found on host storage is staged, read and selected under its name; the restore target check then finds too
 * little room where VMs are written, and a damaged archive is refused as unreadable. And that restore from the program's start.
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

    /** The app's component with VM 1 backed up by the app's backup job: its module, and the archive. */
    private fun backedUp(): Pair<ServiceModule, File> {
        val module = ServiceModule(backupEnvironment(), null, SavedStateHandle())
        val repository = (module.lazyPowerFactory.get() as BackupViewModel).backupRepository
        assertEquals(BackupIdle, runBlocking { repository.backup(1).toList().last() })
        return module to File(repository.backupPaths().path!!).listFiles()!!.single()
    }

    @Test
    fun foundBackupIsSelectedAndTooLittleRoomOrADamagedArchiveIsRefused() {
        val (module, archive) = backedUp()
        val create = module.lazyDisplayFactory.get() as VmCreateViewModel
        val found = runBlocking { (create.restoreHelper.a_4 as HostBackupCatalog).buildCatalogEntry(BackupVariant.VMOS_PRO, archive) }!!
        val form = create.restore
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

    /** The catalog's scan started on its own continuation (ScanContinuation) ends with the found backup once the inspection resumes it. */
    @Test
    fun scanOnItsContinuationEndsWithTheFoundBackup() {
        val (module, archive) = backedUp()
        val catalog = (module.lazyDisplayFactory.get() as VmCreateViewModel).restoreHelper.a_4 as HostBackupCatalog
        val scan = HostBackupCatalog::class.java.getMethod("scan", HostBackupCatalog::class.java, BackupVariant::class.java, File::class.java, Continuation::class.java)
        val found = runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
                scan.invoke(null, catalog, BackupVariant.VMOS_PRO, archive, ScanContinuation::class.java.constructors.single().newInstance(catalog, caller))
            }
        } as HostBackupFile
        assertEquals(archive.name.removeSuffix(".vmbk"), found.displayName)
    }

    /**
     * A restore as a new VM from the program's start: on the create page a name is typed; on the backup tab a picked damaged archive is
     * refused in the form's dialog, which is closed; then the tab's scan of host storage (another app's backup folder)
     * lists the backup, which is picked; the create button restores it under the typed name, and the restore task ends
     * where the new VM is asked of the VM registry.
     */
    @Test
    fun typedNameIsKeptWhenAFoundBackupIsPicked() {
        val archive = backedUp().second
        archive.copyTo(File(Environment.getExternalStorageDirectory(), "vmospro/backup/" + archive.name))
        ProgramStart.shown { activity ->
            ProgramStart.awaitScreen("the VM list's create button") { Windows.tap("home.create") }
            ProgramStart.awaitScreen("the name field") { Windows.has("create.name") }
            Windows.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "create.name" }
                .config[SemanticsActions.SetText].action!!(AnnotatedString("Restored1"))
            ProgramStart.awaitScreen("the typed name") { Windows.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Restored1" } }
            assertTrue(Windows.tap("create.image.pick"))
            ProgramStart.awaitScreen("the backup tab") { Windows.tap("create.source.backup") }
            // a picked document that the restore refuses (a damaged archive) shows the form's dialog; cancel closes it
            ProgramStart.awaitScreen("the pick button") { Windows.tap("create.restore.pick") }
            val damaged = File(activity.cacheDir, "damaged.vmbk").apply { writeBytes(archive.readBytes().copyOf(200)) }
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(FileProvider.getUriForFile(activity, "com.galtator.gcb.fileprovider", damaged)))
            val refused = activity.getString(R.string.core_ui_text_backup_unreadable)
            ProgramStart.awaitScreen("the refusal") { Windows.nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == refused } == true && !node.boundsInRoot.isEmpty } }
            assertTrue(Windows.tap(activity.getString(R.string.core_ui_action_cancel)))
            ProgramStart.awaitScreen("the refusal closed") { refused !in Windows.texts() }
            ProgramStart.awaitScreen("the found backup") { Windows.tap("create.restore.found") }
            ProgramStart.awaitScreen("the create") { !Windows.has("create.source.backup") && Windows.clickIn("create.submit") }
            val create = ViewModelProvider(ProgramStart.navController(activity).currentBackStackEntry!!)[VmCreateViewModel::class.java]
            val tasks = (create.restoreHelper.b as VmRestoreManager).taskCenter
            ProgramStart.awaitScreen("the restore's end") { runBlocking { tasks.observeAll().first() }.completedToday.isNotEmpty() }
            val task = runBlocking { tasks.observeAll().first() }.completedToday.single() as VmTask
            assertEquals("Restored1", task.spec.subject.vmName)
            assertTrue((task.progress as Failed).technicalDetail.contains("VMOSProviderStore"))
        }
    }
}
