package app.vmcreate

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.vm.model.Failed
import app.vmlist.VmListUiState
import app.vmlist.VmListViewModel
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Screens
import com.galtator.gcb.launch.Windows
import com.galtator.plus.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Creating a VM from the program's start: the VM list's create button opens the create screen (vm_create), whose image picker
 * lists the ROM catalogue (the release build's content mode is "local": the bundled roms/catalog.json); a picked ROM
 * closes the picker, the name field takes a typed name and the action bar's create button starts the create, which ends as a
 * failure. The content server is not asked: local mode reads no catalogue from it.
 */
@RunWith(RobolectricTestRunner::class)
class VmCreateStartTest {

    private fun await(what: String, done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            Screens.settle(100)
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what; on screen: ${Windows.texts()}")
    }

    @Test
    fun createScreenListsTheCatalogue() {
        Screens.pauseFrames()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            await("the VM list's create button") { Windows.tap("home.create") }
            await("the create screen") { Windows.shown("create.image.pick") }
            assertTrue(Windows.tap("create.image.pick"))
            await("the catalogue's ROM") { Windows.tap("create.rom.android9") }
            await("the picker closed") { !Windows.has("create.catalog") }
            assertTrue(Windows.texts().toString(), Windows.texts().contains("Android 9"))
            // the info card's name field takes typed text, which the form keeps as the new VM's name
            val field = Windows.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "create.name" }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Work VM"))
            await("the typed name") { Windows.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Work VM" } }
            // the action bar (create.submit, ui.ContentLambdas kind 6) enables its button once the picked ROM is there
            await("the create") { Windows.clickIn("create.submit") }
            // The create runs (the bar's button is disabled meanwhile): it goes on to the VM registry, whose hidden authority stops it (README).
            val form = ViewModelProvider(ProgramStart.navController(controller.get()).currentBackStackEntry!!)[VmCreateViewModel::class.java].uiState
            await("the create running") {
                Windows.clickableIn("create.submit")?.config?.contains(SemanticsProperties.Disabled) == true || form.value.provisionProgress != null
            }
            // The create is a tracked job (the tracker's relay under the key create:<title>): its failed end reaches the form
            await("the create's end") { form.value.provisionProgress?.progress is Failed }
        } finally {
            // finishing gives back the app's keep-alive hold, a static of the process; the frame after lets Compose's
            // frame dispatcher (a static) run the frame it asked for, which the next test would otherwise wait for
            controller.get().finish()
            controller.destroy()
            Screens.settle(100)
        }
    }

    /**
     * The empty VM list's four sources (home.empty.*, touched) each open the create page on the image picker's tab that
     * the route's source names. The list stays loading at the registry's hidden address (README), so its view model is
     * given the loaded empty list; a taller screen shows all four cards under the readiness banner.
     */
    @Test
    @Config(qualifiers = "h900dp")
    fun eachEmptyStateSourceOpensItsTab() = ProgramStart.shown { activity ->
        val nav = ProgramStart.navController(activity)
        val list = ViewModelProvider(nav.currentBackStackEntry!!)[VmListViewModel::class.java]
        list.gridUiState.value = VmListUiState.copy(list.gridUiState.value, false, null, null, false, null, null, false, emptyList<Any>(),
            null, null, null, null, 0, null, null, null, null, null, null, null, false, false, null, null, 0xFFFFFF xor 192)
        for ((source, tab) in listOf("bundled" to RomSource.EMBEDDED, "download" to RomSource.ONLINE, "local" to RomSource.LOCAL, "restore" to RomSource.BACKUP)) {
            await("the empty list's $source") { !Windows.has("create.page") && Windows.shown("home.empty.$source") }
            assertTrue(Windows.tap("home.empty.$source"))
            await("the create page") { nav.currentDestination?.route?.startsWith("vm_create") == true }
            assertEquals(tab, ViewModelProvider(nav.currentBackStackEntry!!)[VmCreateViewModel::class.java].uiState.value.imagePickerTab)
            nav.popBackStack()
        }
    }
}
