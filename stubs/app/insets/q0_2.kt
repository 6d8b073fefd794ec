@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// The release build's name for foundation-layout's HorizontalAlignElement, a column child's horizontal
// alignment as a modifier (app.activation2.VmCardContent aligns its counter to the end with it). The library's
// element is internal, so this is the library's own align modifier of its ColumnScope, handed on.
package app.insets

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class q0_2(alignment: Alignment.Horizontal) : Modifier by columnAlign(alignment)

private fun columnAlign(alignment: Alignment.Horizontal): Modifier = with(ColumnScopeInstance) { Modifier.align(alignment) }
