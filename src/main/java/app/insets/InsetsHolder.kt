package app.insets

import androidx.compose.foundation.layout.WindowInsets

/** Window insets as the layout code holds them (the sheet's backdrop pads by them). */
open class InsetsHolder(insets: WindowInsets) : WindowInsets by insets
