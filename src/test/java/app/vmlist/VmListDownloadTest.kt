package app.vmlist

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import app.actions.ActionHandler
import app.cursor.AppPreferenceKeys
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The VM list's jobs: its download of a VM whose ROM is not installed (the list's action, as its screen hands it on): the
 * VM shows installing while its pending install runs; VM 42 has no pending ROM in the VM metadata, so the install ends
 * in the ROM-fetch failure, which the list shows. B1, the home's list drawn with VMs, touched by finger: its cards, the grid's
 * density panel, and immersive in the single-column view.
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

    /**
     * The density panel (the grid's density button) opens; its slider, dragged by finger to either end, stores the column
     * count it is released at; a tap on the backdrop outside the panel closes it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun densityPanelOpensAndCloses() = ProgramStart.shown { activity ->
        val list = listed(activity, 2)
        ProgramStart.awaitScreen("the grid's cards") { Windows.shown("vm.1.name") }
        assertTrue(Windows.tap("home.density"))
        ProgramStart.awaitScreen("the density panel") { Windows.shown("home.density-slider") }
        val stored = { runBlocking { list.preferences.settings.dataStore.data.first()[AppPreferenceKeys.gridColumns as Preferences.Key<Int>] } }
        val slider = { n: SemanticsNode -> n.config.contains(SemanticsProperties.ProgressBarRangeInfo) }
        assertTrue(Windows.drag(slider) { Offset(it.boundsInRoot.right - 1f, it.boundsInRoot.center.y) })
        ProgramStart.awaitScreen("three columns stored") { stored() == 3 }
        assertTrue(Windows.drag(slider) { Offset(it.boundsInRoot.left + 1f, it.boundsInRoot.center.y) })
        ProgramStart.awaitScreen("one column stored") { stored() == 1 }
        assertTrue(Windows.tap("vm.card.backdrop") { Offset(it.boundsInRoot.center.x, it.boundsInRoot.top + 20f) })
        ProgramStart.awaitScreen("the panel closed") { !Windows.shown("home.density-slider") }
    }

    /** Immersive in the single-column view (a shut-down, a running and an abnormally shut-down VM) hides the top bar and the host's tabs. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun immersiveHidesTheBars() = ProgramStart.shown { activity ->
        listed(activity, 1, VmState.SHUTDOWN, VmState.RUNNING, VmState.ABNORMAL_SHUTDOWN)
        ProgramStart.awaitScreen("the single-column view") { Windows.shown("home.solo-immersive") && Windows.shown("home.brand") }
        assertTrue(Windows.shown("home.brand") && Windows.tab("vm_list").boundsInRoot.height > 0f)
        assertTrue(Windows.tap("home.solo-immersive"))
        ProgramStart.awaitScreen("the bars hidden") {
            !Windows.shown("home.brand") && Windows.nodes().none { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("vm_list") == true && !it.boundsInRoot.isEmpty }
        }
    }

    /** The home's list view model, given three VMs ([states]) in the grid view with [columns] columns, as a listing would. */
    private fun listed(activity: MainActivity, columns: Int, vararg states: VmState = arrayOf(VmState.SHUTDOWN, VmState.SHUTDOWN, VmState.SHUTDOWN)): VmListViewModel {
        val list = ViewModelProvider(ProgramStart.navController(activity).currentBackStackEntry!!)[VmListViewModel::class.java]
        val vms = states.mapIndexed { i, state -> VmInstance(i + 1, "u-${i + 1}", "vm ${i + 1}", state, "9", null, VmDisplayConfig.DEFAULT, null, null, null, 0L, null, false) }
        list.gridUiState.value = VmListUiState.copy(list.gridUiState.value, false, null, null, false, null, null, false, vms, ViewMode.GRID,
            null, null, null, columns, null, null, null, null, null, null, null, false, false, null, null, 0xFFFFFF xor 448 xor 4096)
        return list
    }
}
