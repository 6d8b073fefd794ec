package app.designsystem.component

import androidx.compose.ui.graphics.painter.Painter

/** One choice of a [SegmentedToggle]: its icon, its label (also the icon's description) and its test tag. */
data class SegmentOption(val icon: Painter, val label: String, val testTag: String)
