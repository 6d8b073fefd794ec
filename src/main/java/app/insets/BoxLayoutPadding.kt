package app.insets

import androidx.compose.foundation.layout.PaddingValues

/** A page scaffold's inner padding as PageBarScreen hands it to the page's body (ContentSlot kind 3 reads it under this name). */
class BoxLayoutPadding(val padding: PaddingValues) : PaddingValues by padding
