package app.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union

/** Window insets under the name the sheet's backdrop gives them; two of them make their union (each side the larger). */
class InsetsValues(insets: WindowInsets) : InsetsHolder(insets) {
    constructor(first: WindowInsets, second: WindowInsets) : this(first.union(second))
}
