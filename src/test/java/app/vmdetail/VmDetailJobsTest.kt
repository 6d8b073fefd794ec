package app.vmdetail

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.helpers.openVmSelection
import app.vm.model.VmCapabilities
import app.vm.model.VmDisplayConfig
import app.vm2.saveDisplay
import app.vm.model.ErrorInfo
import app.vm.model.Failed
import app.vm.model.RomCatalogEntry
import app.vm.model.RunningProgress
import app.vm.model.VmInstance
import app.vm.model.VmState
import app.vm.setup.VmJaltaLor
import app.vm.model.PluginKind
import app.vm.model.PreparedPluginArtifact
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.TestVms
import com.galtator.gcb.launch.Windows
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import synotix.SettingsViewModel

/**
 * B6: the rename of the vm_detail/{vmId} page (VmDetailViewModel, as the app's component builds it). The page's read
 * of the VM, and so the rename's opening (RenameLoader reads the VM list), stop at the VM registry's provider, whose
 * constants the code hides (VMOSProviderStore, issue 15): the test opens the rename as RenameLoader does, with the
 * name of another VM taken. An empty, a too short and a taken name are refused as validateUsername refuses them (the
 * dialog stays open, nothing is saved); a valid one is saved in the VM's metadata and read back from it.
 */
@RunWith(RobolectricTestRunner::class)
class VmDetailJobsTest {

    @Test
    fun renameRefusesInvalidNamesAndSavesAValidOne() {
        val viewModel = TestVms.viewModel<VmDetailViewModel>(11, 1)
        val open = VmRenameState("first", setOf("other"), null, false)
        viewModel.transientState.value = TransientState.copy(viewModel.transientState.value as TransientState, open,
            false, false, null, null, null, null, null, 254)
        val metadata = viewModel.vmRepository.metadata

        for (refused in listOf("  ", "x", "other")) {
            viewModel.onEvent(ConfirmRenameEvent(refused))
            assertEquals(open, (viewModel.transientState.value as TransientState).rename)
        }
        assertNull(runBlocking { metadata.observeMetadata(1).first() }.name)

        viewModel.onEvent(ConfirmRenameEvent("renamed"))
        TestVms.await("the saved name") { (viewModel.transientState.value as TransientState).rename == null }
        assertEquals("renamed", runBlocking { metadata.observeMetadata(1).first() }.name)
        assertFalse(viewModel.isVmReady())
    }

    /**
     * The ROM upgrade under way on the detail page (the update ConfirmRomUpgrade records): the progress the job tracker
     * marks the VM with (MachineJobs.trackJob, as RomUpgradeManager.startUpgrade tracks the install, which itself stops
     * at the VM registry's provider) shows as the page's upgrade of the target ROM.
     */
    @Test
    fun romUpgradeShowsTheTrackedProgress() {
        val viewModel = TestVms.viewModel<VmDetailViewModel>(11, 1)
        val vm = VmInstance(1, "uuid-1", "first", VmState.SHUTDOWN, null, null, null, null, null, null, 0L, null, false)
        val rom = RomCatalogEntry("a9v3", "a9v3", "9", 1L, "", true, emptySet<Any>(), false, null, "", 3, emptySet<Any>(), "", "", null, "")
        viewModel.transientState.value = TransientState.copy(viewModel.transientState.value as TransientState, null,
            false, false, null, null, VmJaltaLor(vm, rom), null, null, 223)
        val progress = RunningProgress(null as ErrorInfo?, 0.5f)
        val install = flow<Any?> { emit(progress); awaitCancellation() }
        viewModel.viewModelScope.launch { viewModel.machineJobs.trackJob("rom-upgrade:1", install, { 1 }, { it }).collect {} }
        viewModel.viewModelScope.launch { viewModel.combinedState.collect {} }
        TestVms.await("the upgrade's progress") {
            (viewModel.combinedState.value as VmDetailUiState).romUpgrading == VmDetailRomUpgrade(rom, progress)
        }
    }

    /**
     * B6's page from the program: a VM row's navigation (openVmSelection) opens vm_detail/{vmId}, which draws its
     * settings sections (the VM's own read stops at the registry); the page bar's back returns to the list.
     */
    @Test
    fun pageOpensFromTheVmListAndGoesBack() = ProgramStart.shown { activity ->
        val nav = ProgramStart.navController(activity)
        openVmSelection(nav, 1)
        ProgramStart.awaitScreen("the detail page") { Windows.has("vmdetail.settings") }
        assertTrue(Windows.click("management.title"))
        ProgramStart.awaitScreen("the VM list") { nav.currentDestination?.route == "vm_list" }
    }

    /**
     * The settings' plugin install (VmPluginSettings.installPlugin's operation, PluginManager2.installArtifact: kind 7)
     * from the detail page's settings: with its package absent from the plugin cache, it ends as a Failed state.
     */
    @Test
    fun settingsPluginInstallEndsAsAFailure() = ProgramStart.shown { activity ->
        val nav = ProgramStart.navController(activity)
        openVmSelection(nav, 1)
        ProgramStart.awaitScreen("the detail page") { Windows.has("vmdetail.settings") }
        val plugins = ViewModelProvider(nav.currentBackStackEntry!!)[SettingsViewModel::class.java].settingsSaver.pluginSettings
        val artifact = PreparedPluginArtifact(PluginKind.XPOSED, "absent.zip", 1, "9", 0, null, "0".repeat(64))
        assertTrue(runBlocking { plugins.pluginManager.installArtifact(1, artifact).toList() }.last() is Failed)
    }

    /**
     * The settings' switches on the detail page: the host wallpaper (a display event) and ADB debugging (a capability
     * change) reach SettingsViewModel.handleEvent (ActionHandler kind 9) and change the page's draft. The VM's display
     * row is stored first, as a screen apply stores it; the VM's status read stops at the registry.
     */
    @Test
    fun settingsSwitchesChangeTheDraft() = ProgramStart.shown { activity ->
        val settings = openSettings(activity)
        assertTrue(Windows.click("settings.appearance.host-wallpaper") && Windows.click("settings.adb.switch"))
        val draft = settings.drafts.get(1)
        assertEquals(true, draft.hostWallpaper)
        assertTrue((draft.capabilities!!.edited as VmCapabilities).adbEnabled)
    }

    /** The navigation keys picked in the settings' sheet (NavigationKeysChanged) change the draft's appearance. */
    @Test
    fun navigationKeysChangeTheDraft() = ProgramStart.shown { activity ->
        val settings = openSettings(activity)
        assertTrue(Windows.click("settings.appearance.navigation-keys"))
        ProgramStart.awaitScreen("the keys sheet") { Windows.has("navigation-keys.back_right") }
        assertTrue(Windows.click("navigation-keys.back_right"))
        val appearance = (settings.drafts.get(1).capabilities!!.edited as VmCapabilities).appearance
        assertTrue(appearance.showNavigationBar && appearance.backKeyOnRight)
    }

    private fun openSettings(activity: androidx.activity.ComponentActivity): SettingsViewModel {
        val nav = ProgramStart.navController(activity)
        openVmSelection(nav, 1)
        ProgramStart.awaitScreen("the detail page") { Windows.has("vmdetail.settings") }
        val settings = ViewModelProvider(nav.currentBackStackEntry!!)[SettingsViewModel::class.java]
        runBlocking { settings.screenRepository.metadata.saveDisplay(1) { it.copy(orientation = "follow_host", display = VmDisplayConfig.DEFAULT) } }
        ProgramStart.awaitScreen("the stored settings") { settings.settingsFlow.value != null }
        return settings
    }
}
