package app.vmlist

import android.content.pm.ShortcutManager
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import app.actions.ActionHandler
import app.belvizo.SingleVmFreedBytes
import app.belvizo.VmBatch
import app.cursor.AppPreferenceKeys
import app.home.screen.settings
import app.jaltalor.JaltaLorRow
import app.jaltalor.LocalState
import app.jaltalor.RomNotesViewModel
import app.jaltalor.RowStateLambda
import app.jaltalor.Upgrade
import app.ui3.TextDomain
import app.vmlist2.ScaleModeControls
import app.vm.model.KeyedResource
import app.vm.model.RomCatalogEntry
import app.vm.model.RomSummary
import app.vm.model.VmDisplayConfig
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm.model.VmStatusCode
import app.vm.setup.ScaleMode
import app.vm.setup.ViewMode
import app.vm.setup.VmJaltaLor
import com.galtator.gcb.R
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Screens
import com.galtator.gcb.launch.TestVms
import com.galtator.gcb.launch.Windows
import com.galtator.plus.MainActivity
import com.galtator.plus.MainApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * in the ROM-fetch failure, which the list shows. The home's list drawn with VMs, touched by finger: its cards, its
 * view toggle, a VM's sheet (its shortcut, tasks and delete), batch mode, the reorder page, the grid's density panel and immersive
 * in the single-column view, and the ROM update's band and prompt.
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
        // the start runs on background threads: its end is waited for in real time, as a loaded machine needs
        assertTrue(ProgramStart.idleUntil(60_000) { VmJobKind.STARTING in seen && list.uiState.value.busy[2] == null })
        watch.cancel()
        assertTrue(Windows.tap("vm.2.more"))
        ProgramStart.awaitScreen("the VM's sheet") { Windows.shown("vm.2.start") }
        show(ViewMode.GRID, 2, 0xFFFFFF xor 448 xor 4096) // two columns
        ProgramStart.awaitScreen("the grid's cards") { Windows.shown("vm.1.name") && Windows.shown("vm.2.name") }
    }

    /**
     * The home with three VMs (shut down, running, abnormal), or [vms], put into the list view model's state as a listing
     * gives them, in [mode] ([columns] columns in the grid view).
     */
    private fun homeWithThreeVms(activity: MainActivity, mode: ViewMode = ViewMode.LIST, columns: Int = 0,
        vms: List<VmInstance> = listOf(VmState.SHUTDOWN, VmState.RUNNING, VmState.ABNORMAL_SHUTDOWN).mapIndexed { i, state ->
            VmInstance(i + 1, "u-${i + 1}", "vm ${i + 1}", state, "9", null, VmDisplayConfig.DEFAULT, null, null, null, 0L, null, false)
        }): VmListViewModel {
        val list = ViewModelProvider(ProgramStart.navController(activity).currentBackStackEntry!!)[VmListViewModel::class.java]
        list.gridUiState.value = VmListUiState.copy(list.gridUiState.value, false, null, null, false, null, null, false, vms, mode,
            null, null, null, columns, null, null, null, null, null, null, null, false, false, null, null,
            if (mode == ViewMode.GRID) 0xFFFFFF xor 448 xor 4096 else 0xFFFFFF xor 448)
        ProgramStart.awaitScreen("the first card") { Windows.shown("vm.1.name") }
        return list
    }

    /**
     * A finger's swipe up from the first row of VM [vmId]'s sheet, which brings up the rows below the window, and the sheet's
     * frames until it rests; false until that row is in reach.
     */
    private fun swipeUpSheet(vmId: Int) = Windows.inReach("vm.$vmId.start") &&
        Windows.drag({ it.config.getOrNull(SemanticsProperties.TestTag) == "vm.$vmId.start" }) { Offset(it.boundsInRoot.center.x, 50f) }
            .also { if (it) Screens.settle() }

    /** The VM sheet's "Add shortcut" asks the launcher to pin that VM's shortcut; its tasks send the task sheet's intent with its id. */
    @Test
    @Config(qualifiers = "h900dp")
    fun sheetPinsShortcutAndOpensTasks() = ProgramStart.shown { activity ->
        homeWithThreeVms(activity)
        assertTrue(Windows.tap("vm.1.more"))
        ProgramStart.awaitScreen("the VM's sheet") { swipeUpSheet(1) }
        assertTrue(Windows.inReach("vm.1.shortcut") && Windows.tap("vm.1.shortcut"))
        ProgramStart.awaitScreen("the pinned shortcut") {
            activity.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.any { it.id == "vm-1" } && !Windows.has("home.vm-sheet")
        }
        assertTrue(Windows.tap("vm.1.more"))
        ProgramStart.awaitScreen("the VM's sheet") { swipeUpSheet(1) }
        assertTrue(Windows.inReach("vm.1.tasks") && Windows.tap("vm.1.tasks"))
        val started = generateSequence { shadowOf(activity.application).nextStartedActivity }.toList()
        assertTrue(started.any { it.action == "com.galtator.plus.action.OPEN_VM_TASKS_SHEET" && it.getStringExtra("vmId") == "1" })
    }

    /**
     * The VM sheet's delete asks to confirm VM 1's deletion (its dialog draws once the listing, which stops at the registry
     * here, lays the request over the list); the dialog's confirm runs the delete (VmContinuation kind 18) until the engine's
     * delete stops at the registry, whose failure the list shows, and VM 1 is no longer busy deleting.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun sheetDeletesTheVm() = ProgramStart.shown { activity ->
        val list = homeWithThreeVms(activity)
        assertTrue(Windows.tap("vm.1.more"))
        ProgramStart.awaitScreen("the VM's sheet") { swipeUpSheet(1) }
        assertTrue(Windows.inReach("vm.1.delete") && Windows.tap("vm.1.delete"))
        ProgramStart.awaitScreen("the deletion request") { list.uiState.value.dialog is SingleVmFreedBytes }
        list.gridUiState.value = VmListUiState.copy(list.gridUiState.value, false, null, null, false, null, null, false, null, null,
            null, null, null, 0, null, null, null, null, list.uiState.value.dialog, null, null, false, false, null, null, 0xFFFFFF xor 131072)
        val seen = mutableListOf<Any?>()
        val watch = CoroutineScope(Dispatchers.Unconfined)
        watch.launch { list.uiState.collect { seen += it.busy[1] } }
        val thrown = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        ProgramStart.awaitScreen("the delete dialog") { Windows.tap("home.delete-dialog.confirm") }
        assertTrue(ProgramStart.idleUntil { VmJobKind.DELETING in seen && list.uiState.value.busy[1] == null })
        Thread.currentThread().uncaughtExceptionHandler = handler
        watch.cancel()
        assertTrue(thrown.toString(), thrown.all { it is NoClassDefFoundError }) // the listing's own stop at the registry
        assertTrue(list.pendingIds.isEmpty())
        assertEquals(VmStatusCode.DELETE_VM_FAILED, ((list.uiState.value.message as TextDomain).text as KeyedResource).key)
    }

    /** The VM sheet's download of VM 1, not installed (its ROM summary listed), runs the list's download, as the card's does. */
    @Test
    fun sheetDownloadsANotInstalledVm() = ProgramStart.shown { activity ->
        val rom = RomSummary("android10", "2", "10", 0L, true, null, 64)
        val list = homeWithThreeVms(activity, vms = listOf(VmInstance(1, "u-1", "vm 1", VmState.NOT_INSTALLED, "10", rom,
            VmDisplayConfig.DEFAULT, null, null, null, 0L, null, false)))
        val seen = mutableListOf<Any?>()
        val watch = CoroutineScope(Dispatchers.Unconfined)
        watch.launch { list.uiState.collect { seen += it.busy[1] } }
        assertTrue(Windows.tap("vm.1.more"))
        ProgramStart.awaitScreen("the VM's sheet") { Windows.inReach("vm.1.download") && Windows.tap("vm.1.download") }
        TestVms.await("the download's end") { VmJobKind.INSTALLING in seen && list.uiState.value.busy[1] == null }
        watch.cancel()
        assertEquals(VmStatusCode.ROM_FETCH_FAILED, ((list.uiState.value.message as TextDomain).text as KeyedResource).key)
    }

    /** A not-installed VM that the listing gives without ROM info (VmLifecycleEngine.toInstance) draws its card. */
    @Test
    fun notInstalledVmWithoutRomDraws() = ProgramStart.shown { activity ->
        homeWithThreeVms(activity, vms = listOf(VmInstance(1, "u-1", "vm 1", VmState.NOT_INSTALLED, "", null,
            VmDisplayConfig.DEFAULT, null, null, null, 0L, null, false)))
        assertTrue(activity.getString(R.string.feature_vmlist_pending_download) in Windows.texts())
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

    /** The toolbar's view toggle, touched in the list view, stores the other view mode (list_view_mode). */
    @Test
    fun viewToggleStoresTheOtherMode() = ProgramStart.shown { activity ->
        val list = ViewModelProvider(ProgramStart.navController(activity).currentBackStackEntry!!)[VmListViewModel::class.java]
        list.gridUiState.value = VmListUiState.copy(list.gridUiState.value, false, null, null, false, null, null, false,
            listOf(VmInstance(1, "u-1", "vm 1", VmState.SHUTDOWN, "9", null, VmDisplayConfig.DEFAULT, null, null, null, 0L, null, false)),
            ViewMode.LIST, null, null, null, 0, null, null, null, null, null, null, null, false, false, null, null, 0xFFFFFF xor 448)
        val stored = mutableListOf<String>()
        val watch = CoroutineScope(Dispatchers.Unconfined)
        watch.launch { list.preferences.settings.entries.collect { stored += it } }
        ProgramStart.awaitScreen("the list view") { Windows.shown("vm.1.name") }
        assertTrue(Windows.tap("home.view.grid"))
        ProgramStart.awaitScreen("the stored mode") { stored.lastOrNull() == ViewMode.GRID.name }
        watch.cancel()
    }

    /**
     * The ROM update on the home: its rows pair the registry's listing with the catalogue, so RomNotesViewModel is
     * given one row as that pairing gives it, and its home state follows its own combine (RowStateLambda) over that row,
     * its snoozed targets and its local state. The band's later snoozes the row's target, which ends the band; the
     * prompt (asked for by the row's upgrade) closes on cancel with no upgrade, and on confirm, whose upgrade
     * (VmContinuation kind 19) registers the VM's update and runs until the VM's status read stops at the registry.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun romUpdateBandAndPromptTakeTouches() = ProgramStart.shown { activity ->
        val home = ProgramStart.navController(activity).currentBackStackEntry!!
        val list = ViewModelProvider(home)[VmListViewModel::class.java]
        val rom = ViewModelProvider(home)[RomNotesViewModel::class.java]
        val vm = VmInstance(1, "u-1", "vm 1", VmState.SHUTDOWN, "9", null, VmDisplayConfig.DEFAULT, null, null, null, 0L, null, false)
        list.gridUiState.value = VmListUiState.copy(list.gridUiState.value, false, null, null, false, null, null, false, listOf(vm),
            ViewMode.LIST, null, null, null, 0, null, null, null, null, null, null, null, false, false, null, null, 0xFFFFFF xor 448)
        val target = RomCatalogEntry("android10", "android10", "10", 0L, null, true, emptySet<Any>(), false, null, null, 3,
            emptySet<Any>(), null, null, null, null, null)
        val row = JaltaLorRow(VmJaltaLor(vm, target), false, null)
        rom.notes = listOf(row) // as the rows' listener keeps them
        val state = rom.uiState.a
        @Suppress("UNCHECKED_CAST")
        val shown = state.javaClass.getDeclaredField("\$\$delegate_0").apply { isAccessible = true }.get(state) as MutableStateFlow<Any?>
        val watch = CoroutineScope(Dispatchers.Unconfined)
        @Suppress("UNCHECKED_CAST")
        val homeState = RowStateLambda(4, null, 0) as suspend (Any?, Any?, Any?) -> Any?
        watch.launch { combine(flowOf(listOf(row)), rom.store.store, rom.mutableState, homeState).collect { shown.value = it } }
        ProgramStart.awaitScreen("the ROM band") { Windows.shown("home.rom-update.later") }
        assertTrue(Windows.tap("home.rom-update.later"))
        ProgramStart.awaitScreen("the band's end") { !Windows.has("home.rom-update") }
        assertEquals(setOf(row.upgradeTarget()), rom.store.store.value)

        val onEvent = ActionHandler(1, rom, RomNotesViewModel::class.java, "onEvent", "", 0, 0, 15)
        val cancel = activity.getString(R.string.core_ui_action_cancel)
        onEvent.g(Upgrade(1))
        ProgramStart.awaitScreen("the prompt") { cancel in Windows.texts() }
        assertTrue(Windows.tap(cancel))
        ProgramStart.awaitScreen("the prompt's end") { cancel !in Windows.texts() }
        assertTrue(rom.launcher.upgrades.value.isEmpty())
        onEvent.g(Upgrade(1))
        ProgramStart.awaitScreen("the prompt") { cancel in Windows.texts() }
        val upgrading = mutableListOf<Set<Int>>()
        watch.launch { rom.launcher.upgrades.collect { upgrading += it.keys } }
        val thrown = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        assertTrue(Windows.tap(activity.getString(R.string.feature_vmdetail_rom_update_action)))
        ProgramStart.awaitScreen("the prompt's end") { cancel !in Windows.texts() }
        assertNull((rom.mutableState.value as LocalState).confirmingVmId)
        ProgramStart.awaitScreen("the upgrade's end") { upgrading.size > 2 && upgrading.last().isEmpty() }
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(setOf(1), upgrading[1])
        assertTrue(thrown.toString(), thrown.all { it is NoClassDefFoundError })
        watch.cancel()
    }

    /**
     * The density panel (the grid's density button) opens; its slider, dragged by finger to either end, stores the column
     * count it is released at; a tap on the backdrop outside the panel closes it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun densityPanelOpensAndCloses() = ProgramStart.shown { activity ->
        val list = homeWithThreeVms(activity, ViewMode.GRID, 2)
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

    /** The density panel's scale-mode row (ScaleModeControls.ScaleModeRow) lays out in the modifier its caller gives it. */
    @Test
    fun scaleModeRowTakesTheCallersModifier() = ProgramStart.shown { activity ->
        activity.setContent {
            ScaleModeControls.ScaleModeRow(ScaleMode.values()[0], { _: Any? -> }, Modifier.width(200.dp), v0.f0_2.w(currentComposer), 0)
        }
        ProgramStart.awaitScreen("the scale-mode row") { Windows.has("home.preview-scale") }
        val row = Windows.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "home.preview-scale" }
        // the row's own padding lies inside the 200 dp
        assertTrue("row ends at ${row.boundsInRoot.right}", row.boundsInRoot.right <= 200f * activity.resources.displayMetrics.density)
    }

    /** Immersive in the single-column view (a shut-down, a running and an abnormally shut-down VM) hides the top bar and the host's tabs. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun immersiveHidesTheBars() = ProgramStart.shown { activity ->
        homeWithThreeVms(activity, ViewMode.GRID, 1)
        ProgramStart.awaitScreen("the single-column view") { Windows.shown("home.solo-immersive") && Windows.shown("home.brand") }
        assertTrue(Windows.shown("home.brand") && Windows.tab("vm_list").boundsInRoot.height > 0f)
        assertTrue(Windows.tap("home.solo-immersive"))
        ProgramStart.awaitScreen("the bars hidden") {
            !Windows.shown("home.brand") && Windows.nodes().none { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("vm_list") == true && !it.boundsInRoot.isEmpty }
        }
    }

    /** The more menu closes by a finger outside it: DOWN/UP below the menu, on its window (a focusable popup takes every touch). */
    @Test
    fun moreMenuClosesByATapOutside() = ProgramStart.shown { activity ->
        homeWithThreeVms(activity)
        assertTrue(Windows.tap("home.more"))
        ProgramStart.awaitScreen("the more menu") { Windows.shown("home.more-menu.sort") }
        val menu = Windows.roots().last() // the menu's window, the latest
        for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val time = android.os.SystemClock.uptimeMillis()
            menu.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, menu.width / 2f, menu.height + 48f, 0)
                .apply { source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
        }
        ProgramStart.awaitScreen("the menu closed") { !Windows.has("home.more-menu") }
    }

    /**
     * A running VM's card preview: its TextureView given a surface (its listener called as the host's TextureView does) makes
     * VM 2's session, whose feed runs to the engine lookup (there it stops at the registry, VMOS.findVMOS); the surface
     * destroyed, the session lets it go: the handle is released and its queued release callback releases the surface.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun runningCardPreviewBindsASession() = ProgramStart.shown { activity ->
        homeWithThreeVms(activity, ViewMode.GRID, 2)
        ProgramStart.awaitScreen("VM 2's preview") { Windows.shown("vm.2.preview.surface") }
        fun views(v: android.view.View): Sequence<android.view.View> =
            sequenceOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        val listener = views(activity.window.decorView).filterIsInstance<android.view.TextureView>().single().surfaceTextureListener
            as app.vmlist2.PreviewSurfaceListener
        val thrown = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        val texture = android.graphics.SurfaceTexture(0)
        listener.onSurfaceTextureAvailable(texture, 320, 640)
        val preview = listener.textureRef.value as app.vmlist2.PreviewTexture
        val handle = preview.handle!!
        assertTrue(listener.host.registry[2] === handle.binder)
        ProgramStart.awaitScreen("the feed's engine lookup") { thrown.any { e -> e.stackTrace.any { it.methodName == "findVMOS" } } }
        Thread.setDefaultUncaughtExceptionHandler(handler)
        listener.onSurfaceTextureDestroyed(texture)
        ProgramStart.awaitScreen("the surface let go") { handle.state.value == app.vmlist2.BindingState.Released && !preview.surface.isValid }
        assertTrue(handle.binder.holderMap.isEmpty() && handle.binder.pendingHolder == null)
    }
}
