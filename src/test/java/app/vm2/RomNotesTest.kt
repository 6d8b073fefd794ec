package app.vm2

import app.vm.setup.Unresolved
import com.galtator.gcb.launch.TestVms
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * B3: a ROM update's release note is looked up in the app's content repository by the notes cache that the
 * update sheet's view model reads (the component's PluginEntryCache). The app creates the repository in the
 * release's local mode, where the bundled catalogue (roms/catalog.json) stands for the content server and no server
 * is asked: the catalogue loads (a failed load gives Unavailable), and its ROM carries no note (Unresolved).
 */
@RunWith(RobolectricTestRunner::class)
class RomNotesTest {

    @Test
    fun notesAreLookedUpInTheAppsCatalogue() = runBlocking {
        val notes = TestVms.component.lazyPluginCache.get() as PluginEntryCache
        assertEquals(Unresolved, notes.findSingleValue(1, "9"))
        assertEquals(listOf("android9"), notes.cachedEntries!!.map { it.romId })
    }
}
