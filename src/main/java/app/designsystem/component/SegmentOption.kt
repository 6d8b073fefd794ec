package app.designsystem.component

import androidx.compose.ui.graphics.vector.ImageVector

/** One choice of a [SegmentedToggle]: its icon, its label (also the icon's description) and its test tag. */
data class SegmentOption(val icon: ImageVector, val label: String, val testTag: String)
