package app.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Kind 11: the column slots of a vertical grid, its [columns] cell widths over the width it is given, placed
 * by [horizontalArrangement].
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class EntryAction(
    @JvmField val columns: GridCells,
    @JvmField val kind: Int,
    @JvmField val horizontalArrangement: Arrangement.Horizontal,
) : (Density, Constraints) -> androidx.compose.foundation.lazy.grid.LazyGridSlots {
    override fun invoke(density: Density, constraints: Constraints): androidx.compose.foundation.lazy.grid.LazyGridSlots {
        require(constraints.maxWidth != Constraints.Infinity) { "LazyVerticalGrid's width should be bound by parent." }
        val gridWidth = constraints.maxWidth
        val spacing = with(density) { horizontalArrangement.spacing.roundToPx() }
        val sizes = with(columns) { density.calculateCrossAxisCellSizes(gridWidth, spacing) }.toIntArray()
        val positions = IntArray(sizes.size)
        with(horizontalArrangement) { density.arrange(gridWidth, sizes, LayoutDirection.Ltr, positions) }
        return androidx.compose.foundation.lazy.grid.LazyGridSlots(sizes, positions)
    }
}
