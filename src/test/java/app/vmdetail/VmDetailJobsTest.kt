package app.vmdetail

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.gallarel.NavigationUi
import app.helpers.openVmSelection
import app.screen.RefreshRowStyle
import app.screen.ScreenRefreshKt
import app.screen.ScreenSettingFactory
import app.vm.model.BackupSpec
import app.vm.model.DeviceGroup
import app.vm.model.SolvoZaSetting
import app.vm.model.VmCapabilities
import app.vm.model.VmDisplayConfig
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm2.saveDisplay
import com.galtator.env.VMOSEnvironment
import com.galtator.plus.MainActivity
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Windows
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import synotix.ActionInvoker
import synotix.HOST_SD_CARD_VM_PATH
import synotix.SettingsViewModel
import synotix.config
import synotix.diff
import synotix.hostSdCardPath
import synotix.screenPanel
import uistate.UiStateAssembler

/**
 * The VM detail page from the program: a VM row's navigation (openVmSelection) opens vm_detail/{vmId}, which draws its settings
 * sections. The page's read of the VM, and so its rename (RenameLoader reads the VM list) and its ROM upgrade, stop at
 * the VM registry's provider, whose constants the code hides (VMOSProviderStore).
 */
@RunWith(RobolectricTestRunner::class)
class VmDetailJobsTest {

    /** The page opens from the VM list, and the page bar's back returns to the list. */
    @Test
    fun pageOpensFromTheVmListAndGoesBack() = ProgramStart.shown { activity ->
        val nav = ProgramStart.navController(activity)
        openVmSelection(nav, 1)
        ProgramStart.awaitScreen("the detail page") { Windows.has("vmdetail.settings") }
        assertTrue(Windows.tap("management.title"))
        ProgramStart.awaitScreen("the VM list") { nav.currentDestination?.route == "vm_list" }
    }

    /**
     * The settings on the detail page: the VM's status read stops at the registry here, so the settings' status is given
     * as that read gives it (a VM shut down), the VM's display row stored first, as a screen apply stores it. The section
     * leaves loading; fingers on the host wallpaper switch (a display event), ADB debugging (a capability change) and the
     * navigation keys picked in their sheet (NavigationKeysChanged) reach SettingsViewModel.handleEvent (ActionHandler
     * kind 9), change the page's draft and show the draft bar, whose save starts; the save's own status read stops at the
     * registry too, so the writer it then runs (SynoTixWriter) is run past it and stores the change.
     */
    @Test
    fun settingsWithTheVmStatusSaveAChange() = ProgramStart.shown { activity ->
        val settings = loadedSettings(activity)
        assertTrue(Windows.scrollTo("settings.appearance.host-wallpaper") && Windows.tap("settings.appearance.host-wallpaper"))
        assertTrue(Windows.scrollTo("settings.appearance.navigation-keys") && Windows.tap("settings.appearance.navigation-keys"))
        ProgramStart.awaitScreen("the keys sheet") { Windows.has("navigation-keys.back_right") }
        assertTrue(Windows.tap("navigation-keys.back_right"))
        assertTrue(Windows.scrollTo("settings.adb.switch") && Windows.tap("settings.adb.switch"))
        val stored = settings.settingsFlow.value!!.config
        val draft = settings.drafts.get(1)
        assertEquals(!stored.hostWallpaper, draft.hostWallpaper)
        val capabilities = draft.capabilities!!.edited as VmCapabilities
        assertTrue(capabilities.adbEnabled && capabilities.appearance.showNavigationBar && capabilities.appearance.backKeyOnRight)
        ProgramStart.awaitScreen("the draft bar") { Windows.shown("management.draft.save") }
        val saving = settings.viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { settings._uiState.first { it.saving } }
        assertTrue(Windows.tap("management.draft.save"))
        ProgramStart.awaitScreen("the save") { saving.isCompleted }
        // the save's status read (readStatusForSave) stops at the registry; the writer past it stores the draft
        assertEquals(null, runBlocking { settings.settingsSaver.save(draft, draft.diff(stored), stored, emptyList(), false, {}, {}) })
        val adb = (stored.capabilities as VmCapabilities).adbEnabled
        ProgramStart.awaitScreen("the stored change") {
            val config = settings.settingsFlow.value?.config
            (config?.capabilities as VmCapabilities?)?.adbEnabled == !adb && config?.hostWallpaper == !stored.hostWallpaper
        }
    }

    /**
     * The page with its VM loaded: the VM's read stops at the registry here, so the page's state is given the VM as a read
     * of it gives it (the state assembler over that read and the page's own sources). The overview draws the VM's metrics
     * (its uptime from the page's clock), each in a cell with width, and, under them, its settings; a finger on the identity row opens the device
     * identity page. The header takes more than a small screen's height, so the screen is a tall one.
     */
    @Test
    @Config(qualifiers = "h900dp")
    fun pageWithItsVmDrawsItsOverviewAndOpensARow() = ProgramStart.shown { activity ->
        val nav = ProgramStart.navController(activity)
        openVmSelection(nav, 1)
        ProgramStart.awaitScreen("the detail page") { Windows.has("vmdetail.settings") }
        val model = ViewModelProvider(nav.currentBackStackEntry!!)[VmDetailViewModel::class.java]
        val vm = VmInstance(1, "uuid-1", "first", VmState.RUNNING, "9", null, null, System.currentTimeMillis() - 60_000, null, null, 0L, null, false)
        val loaded = runBlocking { UiStateAssembler(model, null, 1).invoke(arrayOf(InstanceRead(vm, null, false, 1), model.transientState.value, null, null, null)) }
        val state = model.combinedState.a
        @Suppress("UNCHECKED_CAST")
        (state.javaClass.getDeclaredField("\$\$delegate_0").apply { isAccessible = true }.get(state) as MutableStateFlow<Any?>).value = loaded
        ProgramStart.awaitScreen("the VM's overview") { Windows.shown("overview.metrics") && Windows.texts().any { it.matches(Regex("1m \\d+s")) } }
        for (metric in listOf("uptime", "memory", "storage")) {
            val cell = Windows.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "overview.metric.$metric" }
            assertTrue(metric, cell.boundsInRoot.width > 0f && !cell.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty())
        }
        // the instance section follows the metrics inside their padded column, not after the column's bottom padding
        val density = activity.resources.displayMetrics.density
        val bounds = { tag: String -> Windows.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.boundsInRoot }
        assertTrue(bounds("vm_detail.info").top - bounds("overview.metrics").bottom < ManagementScreen.AvdManagementScreen * density)
        assertTrue(Windows.scrollTo("settings.device-info") && Windows.tap("settings.device-info"))
        ProgramStart.awaitScreen("the device identity page") { Windows.shown("deviceinfo.page") }
    }

    /**
     * The settings' screen panel (the screen row, then its rows, with the VM's status given as above): a finger on a
     * preset card (PresetSelection) makes it the draft's screen, on the host's row (ActionCallback kind 4) puts back the
     * host's screen, on the new-screen row (kind 3) opens the editor: each reaches handleEvent through the panel's event
     * mapper (EventMapper kind 1).
     */
    @Test
    fun screenPanelRowsReachTheSettings() = ProgramStart.shown { activity ->
        val settings = loadedSettings(activity)
        assertTrue(Windows.scrollTo("settings.display.screen") && Windows.tap("settings.display.screen"))
        assertTrue(Windows.scrollTo("screen.builtin.phone_720") && Windows.tap("screen.builtin.phone_720"))
        assertEquals(ScreenSettingFactory.fromPreset(DeviceGroup.PHONE_720), settings.drafts.get(1).screen)
        assertTrue(Windows.scrollTo("screen.host") && Windows.tap("screen.host"))
        assertEquals(SolvoZaSetting.DEFAULT, settings.drafts.get(1).screen)
        assertTrue(Windows.scrollTo("screen.new") && Windows.tap("screen.new"))
        ProgramStart.awaitScreen("the editor") { Windows.shown("screen.editor.name") }
    }

    /**
     * The screen editor by finger (opened from the new-screen row as above, swiped up where its rows lie below the window):
     * its Save (ScreenEditorDialog's onSave, LoadColorContinuation kind 10) with the name empty stores nothing and shows the
     * name's rule (onShowErrors, kind 13: ClearEditorBusy sets showErrors); with "Tablet" 1200x1920 typed it stores the screen
     * (SaveResolution), which becomes the draft's screen, and the editor stays open until it is swiped away (onDismiss,
     * kind 12: CloseResolutionEditor). The saved row's edit opens it again; its delete (onDelete, kind 11: DeleteResolution)
     * removes the screen and closes the editor.
     */
    @Test
    fun screenEditorSavesAndDeletesAScreen() = ProgramStart.shown { activity ->
        val settings = loadedSettings(activity)
        assertTrue(Windows.scrollTo("settings.display.screen") && Windows.tap("settings.display.screen"))
        assertTrue(Windows.scrollTo("screen.new") && Windows.tap("screen.new"))
        assertTrue(swipedUpTo("screen.editor.save") && Windows.tap("screen.editor.save"))
        ProgramStart.awaitScreen("the name's rule") { Windows.has("screen.editor.issue.name") }
        for ((field, text) in listOf("name" to "Tablet", "width" to "1200", "height" to "1920")) typed("screen.editor.$field", text)
        assertTrue(settings.hostsFlow.value.isEmpty() && swipedUpTo("screen.editor.save") && Windows.tap("screen.editor.save"))
        ProgramStart.awaitScreen("the stored screen") {
            settings.hostsFlow.value.singleOrNull()?.let { settings.drafts.get(1).screen == ScreenSettingFactory.fromOption(it) } == true
        }
        val saved = settings.hostsFlow.value.single()
        assertEquals("Tablet 1200x1920", "${saved.name} ${saved.spec.width}x${saved.spec.height}")
        assertTrue(Windows.drag({ it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Drag handle") }) { it.boundsInRoot.center + Offset(0f, 400f) })
        ProgramStart.awaitScreen("the editor closed") { settings.uiState.value.screenPanel.editor == null && !Windows.has("screen.editor") }
        assertTrue(Windows.scrollTo("screen.saved.${saved.id}.edit") && Windows.tap("screen.saved.${saved.id}.edit"))
        ProgramStart.awaitScreen("the saved screen's editor") { Windows.inReach("screen.editor.delete") }
        assertTrue(Windows.tap("screen.editor.delete"))
        ProgramStart.awaitScreen("the screen deleted") { settings.hostsFlow.value.isEmpty() && settings.uiState.value.screenPanel.editor == null }
    }

    /**
     * The host SD card switch by finger: the settings' save (its writer, past the status read's registry stop) links the
     * host's SD card into the VM at /sdcard/本机SD卡 through the engine's device-path link (VMOS.linkDevicePath), which
     * makes the link under the VM's root.
     */
    @Test
    fun hostSdCardSwitchLinksTheHostSdCard() = ProgramStart.shown { activity ->
        val settings = loadedSettings(activity)
        assertTrue(Windows.scrollTo("settings.sharing.host-sdcard") && Windows.tap("settings.sharing.host-sdcard"))
        val draft = settings.drafts.get(1)
        assertEquals(true, draft.hostSdCard)
        val stored = settings.settingsFlow.value!!.config
        assertEquals(null, runBlocking { settings.settingsSaver.save(draft, draft.diff(stored), stored, emptyList(), false, {}, {}) })
        assertEquals(hostSdCardPath(), Files.readSymbolicLink(sdCardLink()).toString())
    }

    /**
     * A created VM's pending host storage (linkHostStorage, i0_2 kind 10) is linked the same way; the pending flag goes. For
     * VM 7, whose root is not there, no link is made: linkHostStorage fails and the flag stays for the next try.
     */
    @Test
    fun createdVmLinksTheHostStorage() = ProgramStart.shown { activity ->
        val initial = loadedSettings(activity).vmRepository.initialSettings
        runBlocking { initial.metadata.setSdcardSharingEnabled(1, true) }
        assertEquals(null, runBlocking { initial.linkHostStorage(1) })
        assertEquals(hostSdCardPath(), Files.readSymbolicLink(sdCardLink()).toString())
        assertFalse(runBlocking { initial.metadata.store.sharedHost(1) })
        runBlocking { initial.metadata.setSdcardSharingEnabled(7, true) }
        assertTrue(!VMOSEnvironment.getVmRootDir(7).exists() && runBlocking { initial.linkHostStorage(7) } != null)
        assertTrue(runBlocking { initial.metadata.store.sharedHost(7) })
    }

    /** The refresh-rate row (ScreenRefreshKt.RefreshRateSetting) and the orientation row (NavigationUi.ScreenOrientationSetting)
     * lay out in the modifier their caller gives them. */
    @Test
    fun settingsRowsTakeTheCallersModifier() = ProgramStart.shown { activity ->
        activity.setContent {
            Column {
                ScreenRefreshKt.RefreshRateSetting(60, ya.a_2 { null }, Modifier.width(200.dp), "screen.refresh", RefreshRowStyle.TITLE,
                    false, true, false, v0.f0_2.w(currentComposer), 0)
                NavigationUi.ScreenOrientationSetting(BackupSpec.FOLLOW_HOST, {}, Modifier.width(200.dp), "screen.orientation", RefreshRowStyle.TITLE,
                    false, true, false, v0.f0_2.w(currentComposer), 0)
            }
        }
        for (tag in listOf("screen.refresh", "screen.orientation")) {
            ProgramStart.awaitScreen("the row $tag") { Windows.has(tag) }
            val row = Windows.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            assertTrue("$tag ends at ${row.boundsInRoot.right}", row.boundsInRoot.right <= 200f * activity.resources.displayMetrics.density)
        }
    }

    /** A restart of a settings button (ActionInvoker kind 1, the material Button's) draws the button again. */
    @Test
    fun buttonRestartDrawsTheButton() = ProgramStart.shown { activity ->
        activity.setContent {
            val content = f1.m_2.d(1, { _: Any?, _: Any?, _: Any? -> }, currentComposer)
            ActionInvoker({}, Modifier.testTag("settings.button"), true, RectangleShape, ButtonDefaults.buttonColors(), null,
                ButtonDefaults.ContentPadding, content, 0).invoke(v0.f0_2.w(currentComposer), 0)
        }
        ProgramStart.awaitScreen("the button") { Windows.has("settings.button") }
    }

    /** The settings of VM 1 loaded with its status given (a VM shut down), the VM's root holding its /sdcard. */
    private fun loadedSettings(activity: MainActivity): SettingsViewModel {
        File(VMOSEnvironment.getVmRootDir(1), "sdcard").mkdirs()
        val nav = ProgramStart.navController(activity)
        openVmSelection(nav, 1)
        ProgramStart.awaitScreen("the detail page") { Windows.has("vmdetail.settings") }
        val settings = ViewModelProvider(nav.currentBackStackEntry!!)[SettingsViewModel::class.java]
        runBlocking { settings.screenRepository.metadata.saveDisplay(1) { it.copy(orientation = "follow_host", display = VmDisplayConfig.DEFAULT) } }
        val status = settings.vmStatus
        @Suppress("UNCHECKED_CAST")
        (status.javaClass.getDeclaredField("\$\$delegate_0").apply { isAccessible = true }.get(status) as MutableStateFlow<Any?>).value = VmState.SHUTDOWN
        ProgramStart.awaitScreen("the loaded settings") { !settings.screenState.value.loading }
        return settings
    }

    /** Swipes the open screen editor up by finger until the node tagged [tag] is in reach (Windows.inReach); whether it does. */
    private fun swipedUpTo(tag: String): Boolean {
        repeat(10) {
            if (Windows.inReach(tag)) return true
            Windows.drag({ it.config.getOrNull(SemanticsProperties.TestTag) == "screen.editor" }) { it.boundsInRoot.center - Offset(0f, 200f) }
        }
        return Windows.inReach(tag)
    }

    /** Types [text] into the editor's field tagged [tag] as a user does: the field brought up and touched, the text entered. */
    private fun typed(tag: String, text: String) {
        assertTrue(swipedUpTo(tag) && Windows.tap(tag))
        Windows.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    private fun sdCardLink() = File(VMOSEnvironment.getVmRootDir(1), HOST_SD_CARD_VM_PATH).toPath()
}
