package app.entry

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/** A grid's slots, computed by [calculation] and kept while the density and constraints stay the same. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class EntryCallback(
    private val calculation: (Density, Constraints) -> androidx.compose.foundation.lazy.grid.LazyGridSlots,
) : androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider {
    private var cachedConstraints = Constraints()
    private var cachedDensity = 0f
    private var cachedSlots: androidx.compose.foundation.lazy.grid.LazyGridSlots? = null

    override fun invoke(density: Density, constraints: Constraints): androidx.compose.foundation.lazy.grid.LazyGridSlots {
        val slots = cachedSlots
        if (slots != null && cachedConstraints == constraints && cachedDensity == density.density) {
            return slots
        }
        cachedConstraints = constraints
        cachedDensity = density.density
        return calculation(density, constraints).also { cachedSlots = it }
    }
}
