package app.vm2

import app.content.ContentRepository
import app.rom.task.isNewerEntry
import app.vm.model.RomCatalogEntry
import app.vm.model.RomSummary
import app.vm.setup.Available
import app.vm.setup.Unresolved
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * B3: of the catalogue, the entries newer than a VM's installed ROM are its updates
 * (ObjectExtKt.isNewerEntry, as the update finder filters them), and the update's note is the
 * catalogue's one description for that ROM version (PluginEntryCache, as RomNotesViewModel reads
 * it); two differing descriptions give no note. The catalogue is handed in as the content
 * repository's manifest (the program's ContentApi is still in the big cycle).
 */
@RunWith(RobolectricTestRunner::class)
class RomUpdateNotesTest {

    private fun entry(id: String, android: String, version: Int, description: String?) = RomCatalogEntry(
        id, id, android, 100L, "https://127.0.0.1/$id.7z", true, emptySet(), false, null, "0".repeat(64), version,
        emptySet(), id, id, description, id,
    )

    @Test
    fun newerRomIsFoundAndItsNoteRead() {
        val catalogue = listOf(
            entry("a9v2", "9", 2, "old notes"),
            entry("a9v3", "9", 3, "Fixes the boot"),
            entry("a9v3b", "9", 3, "Fixes the boot"),
            entry("a10v4", "10", 4, "Android 10"),
            entry("a9v4", "9", 4, "first"),
            entry("a9v4b", "9", 4, "second"),
        )
        val installed = RomSummary("Android 9", "2", "9", 100L, true, null, 0)
        assertEquals(listOf("a9v3", "a9v3b", "a9v4", "a9v4b"), catalogue.filter { isNewerEntry(installed, it) }.map { it.romId })

        val content = object : ContentRepository {
            override suspend fun loadManifest(): Any? = catalogue
            override suspend fun fetchContent(str: String): Any? = emptyList<Any?>()
            override fun setToken(str: String) {}
        }
        runBlocking {
            val notes = PluginEntryCache(content, this)
            assertEquals(Available("Fixes the boot"), notes.findSingleValue(3, "9"))
            assertEquals(Unresolved, notes.findSingleValue(4, "9"))
        }
    }
}
