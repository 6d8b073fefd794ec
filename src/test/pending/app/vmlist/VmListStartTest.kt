package app.vmlist

import android.content.Intent
import app.boot.EnterMode
import app.boot.StartupViewModel
import app.vm.model.BackupSpec
import app.vm.model.LocalFile
import app.vm.model.SolvoZaSetting
import app.vm.model.VmInstance
import app.vm.setup.CreateVmRequest
import com.galtator.plus.MainActivity
import com.galtator.plus.feature.solvoza.SolvoZaActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * B1: two VMs made through the app's own create path (VmRepository.createVm from a local ROM archive, on the native
 * engine stand-in) are what the VM list shows. B2: starting one passes its preflight checks and requests the display
 * activity's launch (VmUtils.startSolvoZa). (Pending: the start path is in the big cycle; moved after the join.)
 */
@RunWith(RobolectricTestRunner::class)
class VmListStartTest {
    private fun romArchive(): File {
        val app = RuntimeEnvironment.getApplication()
        val libDir = File(app.applicationInfo.dataDir, "lib").apply { mkdirs() }
        app.applicationInfo.nativeLibraryDir = libDir.absolutePath
        File(libDir, "lib7z.so").let { it.delete(); Files.createSymbolicLink(it.toPath(), File("/usr/bin/7z").toPath()) }
        val work = Files.createTempDirectory("rom").toFile()
        File(work, "guestOSInfo").writeText("{\"guestSystemVersion\":\"ANDROID_9\",\"requiredEngineType\":\"ORIGIN\",\"supportAbis\":\"arm,arm64\",\"romVersion\":2}")
        File(work, "system/bin").mkdirs()
        File(work, "system/bin/linker64").writeBytes(byteArrayOf(1, 2, 3))
        val archive = File(work, "android9.7z")
        ProcessBuilder("/usr/bin/7z", "a", archive.absolutePath, "guestOSInfo", "system").directory(work).start().waitFor()
        return archive
    }

    private fun request(name: String, archive: File) = CreateVmRequest(
        name, LocalFile(archive.absolutePath, archive.name, archive.length()), null, SolvoZaSetting.DEFAULT,
        BackupSpec.FOLLOW_HOST, null, null, false, null, emptySet(), false, false, false,
    )

    @Test
    fun createdVmsAreListedAndOneStartsItsDisplay() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val startup = controller.get().`viewModel$delegate`.value as StartupViewModel
        val repository = startup.repository
        val archive = romArchive()
        val ids = runBlocking {
            listOf("first", "second").map { name -> repository.createVm(request(name, archive)).toList().last().vmId!! }
        }
        val listed = runBlocking { repository.observeInstances().first { (it as List<*>).size == 2 } } as List<VmInstance>
        assertEquals(listOf("first", "second"), listed.sortedBy { it.id }.map { it.name })

        startup.requestStartup(ids[0], EnterMode.Start, null)
        var launched: Intent? = null
        for (i in 0 until 600) {
            launched = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (launched != null && launched.component?.className == SolvoZaActivity::class.java.name) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertNotNull(launched)
        assertEquals(SolvoZaActivity::class.java.name, launched!!.component?.className)
        assertEquals(ids[0], launched.getIntExtra("vm_id", -1))
    }
}
