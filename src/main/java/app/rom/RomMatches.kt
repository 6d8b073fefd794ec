package app.rom

import app.vm.model.RomCatalogEntry
import app.vm.model.RomSummary

/**
 * Whether the catalogue [entry] is of the same ROM line as this installed ROM, so that it can be
 * put over it: the same guest Android version and bitness, and the same engine when both name one.
 */
fun RomSummary.matches(entry: RomCatalogEntry): Boolean =
    androidVersion == entry.androidVersion && is64Bit == entry.is64Bit &&
        (engine == null || entry.engine == null || engine == entry.engine)
