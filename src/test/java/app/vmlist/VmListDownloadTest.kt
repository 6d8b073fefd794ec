package app.vmlist

import android.content.pm.ShortcutManager
import androidx.lifecycle.ViewModelProvider
import app.actions.ActionHandler
import app.belvizo.VmBatch
import app.ui3.TextDomain
import app.vm.model.KeyedResource
import app.vm.model.VmDisplayConfig
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm.model.VmStatusCode
import app.vm.setup.ViewMode
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.TestVms
import com.galtator.gcb.launch.Windows
import com.galtator.plus.MainActivity
import com.galtator.plus.MainApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The VM list's jobs: its download of a VM whose ROM is not installed (the list's action, as its screen hands it on): the
 * VM shows installing while its pending install runs; VM 42 has no pending ROM in the VM metadata, so the install ends
 * in the ROM-fetch failure, which the list shows. B1, the home's list drawn with VMs, touched by finger: its cards, a VM's
 * sheet (its shortcut and tasks), batch mode and the reorder page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class VmListDownloadTest {
    @Test
    fun downloadRunsThePendingInstall() = ProgramStart.started { activity ->
        val list = ProgramStart.viewModel<VmListViewModel>(activity)
        val seen = mutableListOf<Any?>()
        val watch = CoroutineScope(Dispatchers.Unconfined)
        watch.launch { list.uiState.collect { seen += it.busy[42] } }
        ActionHandler(1, list, VmListViewModel::class.java, "onEvent", "", 0, 0, 14).g(Download(42))
        TestVms.await("the download's end") { VmJobKind.INSTALLING in seen && list.uiState.value.busy[42] == null }
        watch.cancel()
        assertEquals(VmStatusCode.ROM_FETCH_FAILED, ((list.uiState.value.message as TextDomain).text as KeyedResource).key)
    }

    /**
     * The list stays loading at the registry's hidden address (README), so its view model is given three shut-down VMs as
     * a listing of created VMs holds them. The list view pages through their cards: the lock shows the page buttons, and
     * page 2 turns to VM 2, whose start runs the list's start (VM 2 starting, until the engine's wait asks the registry)
     * and whose more button opens the VM's sheet; the grid view draws the cards side by side.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn (the page buttons)
    fun cardsDrawAndTakeTouches() = ProgramStart.shown { activity ->
        // as on a device, the start looks for the engine's libraries in the app's native library folder (none here)
        activity.applicationInfo.nativeLibraryDir = File(activity.applicationInfo.dataDir, "lib").apply { mkdirs() }.absolutePath
        val list = ViewModelProvider(ProgramStart.navController(activity).currentBackStackEntry!!)[VmListViewModel::class.java]
        val vms = (1..3).map { VmInstance(it, "u-$it", "vm $it", VmState.SHUTDOWN, "9", null, VmDisplayConfig.DEFAULT, null, null, null, 0L, null, false) }
        fun show(mode: ViewMode, columns: Int, keep: Int) {
            list.gridUiState.value = VmListUiState.copy(list.gridUiState.value, false, null, null, false, null, null, false, vms, mode,
                null, null, null, columns, null, null, null, null, null, null, null, false, false, null, null, keep)
        }
        show(ViewMode.LIST, 0, 0xFFFFFF xor 448) // loaded, the VMs, list view
        ProgramStart.awaitScreen("the first card") { Windows.shown("vm.1.name") }
        assertTrue(Windows.tap("home.solo-lock"))
        ProgramStart.awaitScreen("page 2") { Windows.tap("Page number 2") }
        ProgramStart.awaitScreen("the second card") { Windows.shown("vm.2.name") && !Windows.shown("vm.1.name") }
        val seen = mutableListOf<Any?>()
        val watch = CoroutineScope(Dispatchers.Unconfined)
        watch.launch { list.uiState.collect { seen += it.busy[2] } }
        assertTrue(Windows.tap("vm.2.primary"))
        ProgramStart.awaitScreen("the start's end") { VmJobKind.STARTING in seen && list.uiState.value.busy[2] == null }
        watch.cancel()
        assertTrue(Windows.tap("vm.2.more"))
        ProgramStart.awaitScreen("the VM's sheet") { Windows.shown("home.vm-sheet.enter") }
        show(ViewMode.GRID, 2, 0xFFFFFF xor 448 xor 4096) // two columns
        ProgramStart.awaitScreen("the grid's cards") { Windows.shown("vm.1.name") && Windows.shown("vm.2.name") }
    }

    /** The home with three VMs (shut down, running, abnormal) put into the list view model's state, in the list view. */
    private fun homeWithThreeVms(activity: MainActivity): VmListViewModel {
        val list = ViewModelProvider(ProgramStart.navController(activity).currentBackStackEntry!!)[VmListViewModel::class.java]
        val vms = listOf(VmState.SHUTDOWN, VmState.RUNNING, VmState.ABNORMAL_SHUTDOWN).mapIndexed { i, state ->
            VmInstance(i + 1, "u-${i + 1}", "vm ${i + 1}", state, "9", null, VmDisplayConfig.DEFAULT, null, null, null, 0L, null, false)
        }
        list.gridUiState.value = VmListUiState.copy(list.gridUiState.value, false, null, null, false, null, null, false, vms,
            ViewMode.LIST, null, null, null, 0, null, null, null, null, null, null, null, false, false, null, null, 0xFFFFFF xor 448)
        ProgramStart.awaitScreen("the first card") { Windows.shown("vm.1.name") }
        return list
    }

    /** The VM sheet's "Add shortcut" asks the launcher to pin that VM's shortcut; its tasks send the task sheet's intent with its id. */
    @Test
    @Config(qualifiers = "h900dp")
    fun sheetPinsShortcutAndOpensTasks() = ProgramStart.shown { activity ->
        homeWithThreeVms(activity)
        assertTrue(Windows.tap("vm.1.more"))
        ProgramStart.awaitScreen("the VM's sheet") { Windows.tap("home.vm-sheet.shortcut") }
        ProgramStart.awaitScreen("the pinned shortcut") {
            activity.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.any { it.id == "vm-1" } && !Windows.has("home.vm-sheet")
        }
        assertTrue(Windows.tap("vm.1.more"))
        ProgramStart.awaitScreen("the VM's sheet") { Windows.tap("home.vm-sheet.tasks") }
        val started = generateSequence { shadowOf(activity.application).nextStartedActivity }.toList()
        assertTrue(started.any { it.action == "com.galtator.plus.action.OPEN_VM_TASKS_SHEET" && it.getStringExtra("vmId") == "1" })
    }

    /**
     * Batch mode: VMs 1 and 3 picked by finger, then the batch's delete asks to confirm the deletion of both (its dialog draws
     * once the listing lays the request over the list, which stops at the registry here).
     */
    @Test
    fun batchPicksVmsByFinger() = ProgramStart.shown { activity ->
        val list = homeWithThreeVms(activity)
        assertTrue(Windows.tap("home.more"))
        ProgramStart.awaitScreen("the more menu") { Windows.tap("home.more-menu.batch") }
        ProgramStart.awaitScreen("the batch page") { Windows.shown("batch.item.3") }
        assertTrue(Windows.tap("batch.item.1"))
        assertTrue(Windows.tap("batch.item.3"))
        assertTrue(Windows.tap("batch.delete"))
        ProgramStart.awaitScreen("the batch's deletion request") { list.uiState.value.dialog is VmBatch }
        assertEquals(listOf(1, 3), (list.uiState.value.dialog as VmBatch).vmIds)
    }

    /**
     * The more menu's reorder opens the sort page over three VMs (shut down, running, abnormal): it lists them, a long-pressed
     * VM 1 dragged onto VM 3's place moves there, and done closes the page with the order saved in the list's preferences.
     * A phone's screen (two columns), where the three cards fit.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun reorderSavesTheDraggedOrder() = ProgramStart.shown { activity ->
        val list = homeWithThreeVms(activity)
        assertTrue(Windows.tap("home.more"))
        ProgramStart.awaitScreen("the more menu") { Windows.tap("home.more-menu.sort") }
        ProgramStart.awaitScreen("the sort page") { (1..3).all { Windows.shown("sort.item.$it") } }
        assertTrue(Windows.drag("sort.item.1", "sort.item.3", holdMillis = 1000))
        assertTrue(Windows.tap("home.sort.done"))
        ProgramStart.awaitScreen("the home again") { !Windows.has("home.sort") }
        assertEquals(listOf(2, 3, 1), runBlocking { list.preferences.settings.query.first() })
    }
}
