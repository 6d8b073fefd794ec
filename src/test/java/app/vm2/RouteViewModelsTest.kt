package app.vm2

import app.permission.CommonKt
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Windows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * FileHelpers' two routes from the program, their view models from the app's own component (the screens' factory),
 * as the other routes get theirs: vm_backup opened with a VM (the detail page's backup entry) and without one (the
 * storage page's), each drawing its title and sections; vm_files/{vmId} with its panes, whose shares tab draws the
 * shared folders' list.
 */
@RunWith(RobolectricTestRunner::class)
class RouteViewModelsTest {

    @Test
    fun backupAndFilesRoutesDrawAndTheSharesTabOpens() = ProgramStart.shown { activity ->
        val nav = ProgramStart.navController(activity)
        for (vmId in listOf(1, null)) {
            CommonKt.navigateToBackup(nav, vmId)
            ProgramStart.awaitScreen("the backup page for $vmId") { Windows.has("page.title") }
            assertTrue(Windows.tap("page.title.back"))
            ProgramStart.awaitScreen("the VM list") { nav.currentDestination?.route == "vm_list" }
        }
        nav.navigate("vm_files/1")
        ProgramStart.awaitScreen("the files page") { Windows.has("files.pane.host") }
        assertTrue(Windows.tap("files.tab.1"))
        ProgramStart.awaitScreen("the shares tab") { Windows.has("files.shares") }
    }
}
