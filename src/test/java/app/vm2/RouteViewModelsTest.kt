package app.vm2

import androidx.lifecycle.ViewModelProvider
import app.gallarel.FilePaneState
import app.gallarel.GallaRelUiState
import app.gallarel.GallaRelViewModel
import app.permission.CommonKt
import app.scroll.ScrollPosition
import app.vm.model.HostApp
import app.vm.model.VmApp
import app.vm.model.VmFileEntry
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm.model.VmTaskQueue
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Windows
import galronix.ui.AppTab
import galronix.ui.GalroNixViewModel
import galronix.ui.LocalState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * FileHelpers' two routes and the apps page's from the program, their view models from the app's own component (the
 * screens' factory), as the other routes get theirs: vm_backup opened with a VM (the detail page's backup entry) and
 * without one (the storage page's), each drawing its title and sections; vm_files/{vmId} with its panes, whose shares
 * tab draws the shared folders' list. The VM's own content (its apps, its files) stops at the registry and its engine
 * here: it is put into the page's view model's state as their listings give it.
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

    /**
     * The apps page's route with its VM's apps (the VM and both lists as its identity read and listings give them): the page hands
     * the apps page its install picker (InstallPickerHost), the VM's grid draws its app and reports where it stands (the
     * page keeps it per tab), and a finger held on the app opens its actions.
     */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun appsRouteDrawsItsVmsApps() = ProgramStart.shown { activity ->
        val nav = ProgramStart.navController(activity)
        nav.navigate("vm_apps/1")
        ProgramStart.awaitScreen("the apps page") { Windows.has("management.apps") }
        val model = ViewModelProvider(nav.currentBackStackEntry!!)[GalroNixViewModel::class.java]
        ProgramStart.awaitScreen("the VM's identity read") { (model.state.value as LocalState).identityFailed }
        val vm = VmInstance(1, "u-1", "vm one", VmState.RUNNING, "9", null, null, null, null, null, 0L, null, false)
        val apps = listOf(VmApp("com.example.notes", "Notes", "/data/app/notes.apk", false, true, null))
        val hostApps = listOf(HostApp("com.example.maps", "Maps", "/data/app/maps.apk", "1.0", 1000L, false, emptyList<String>()))
        (model.state as MutableStateFlow<Any?>).value =
            LocalState(vm, AppTab.IN_VM, "", false, false, false, apps, false, 1L, hostApps, false, false, emptySet<Any>(), null, null, VmTaskQueue.EMPTY, false, emptyMap<Any, Any>(), false)
        ProgramStart.awaitScreen("the VM's apps") { Windows.shown("apps.vm.com.example.notes") }
        ProgramStart.awaitScreen("the grid's place kept") { (model.state.value as LocalState).scrollPositions["IN_VM"] is ScrollPosition }
        assertTrue(Windows.tap("apps.vm.com.example.notes", holdMillis = 1000))
        ProgramStart.awaitScreen("the app's actions") { Windows.shown("apps.actions") }
    }

    /**
     * The files page's route with its VM's folder listed (as the engine's listing gives it): the VM's pane draws its entries, a
     * finger selects a file, and a folder opened there, whose listing fails here (no engine), shows its read failure.
     */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun filesRouteDrawsItsVmsFolderAndItsReadFailure() = ProgramStart.shown { activity ->
        val nav = ProgramStart.navController(activity)
        nav.navigate("vm_files/1")
        ProgramStart.awaitScreen("the files page") { Windows.has("files.pane.vm") }
        val model = ViewModelProvider(nav.currentBackStackEntry!!)[GallaRelViewModel::class.java]
        ProgramStart.awaitScreen("the VM's first listing") { (model.state.value as GallaRelUiState).guest.error != null }
        val listed = listOf(VmFileEntry(0L, "/sdcard/DCIM", "DCIM", true), VmFileEntry(1234L, "/sdcard/notes.txt", "notes.txt", false))
        (model.state as MutableStateFlow<Any?>).value = (model.state.value as GallaRelUiState).let {
            GallaRelUiState(false, it.tasks, it.sharedDirectories, it.autoInstall, null, it.host, FilePaneState("/sdcard", listed, emptySet<Any>(), false, null),
                false, null, it.activePane, it.panelLayout, it.taskQueue, false)
        }
        ProgramStart.awaitScreen("the VM's folder") { Windows.shown("files.entry.notes.txt") }
        assertTrue(Windows.tap("files.entry.notes.txt"))
        ProgramStart.awaitScreen("the file selected") { "/sdcard/notes.txt" in (model.state.value as GallaRelUiState).guest.selected }
        assertTrue(Windows.tap("files.entry.DCIM"))
        ProgramStart.awaitScreen("the folder's read failure") { Windows.shown("files.error.vm") }
    }
}
