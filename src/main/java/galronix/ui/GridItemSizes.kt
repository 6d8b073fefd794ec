package galronix.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

/** The packed size (IntSize) of a grid item, for Java callers, which cannot name its getter. */
fun packedSize(item: LazyGridItemInfo): Long = item.size.packedValue
