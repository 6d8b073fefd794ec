@file:JvmName("ObjectExtKt")

package app.rom.task

import app.rom.matches
import app.vm.model.RomCatalogEntry
import app.vm.model.RomSummary

/** Whether [entry] is an update for the installed ROM [rom]: the same ROM line with a higher ROM version. */
fun isNewerEntry(rom: RomSummary, entry: RomCatalogEntry): Boolean {
    val installed = rom.version.toDoubleOrNull() ?: return false
    return rom.matches(entry) && entry.romVersion > installed
}
