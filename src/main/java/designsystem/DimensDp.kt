package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design system's spacings as Compose Dp values, for the Kotlin screens; [Spacing] holds the same
 * numbers (in dp) as the plain floats that the Java callers pass.
 */
object SpacingDp {
    val xxs: Dp = Spacing.xxs.dp
    val xs: Dp = Spacing.xs.dp
    val sm: Dp = Spacing.sm.dp
    val md: Dp = Spacing.md.dp
    val lg: Dp = Spacing.lg.dp
    val xl: Dp = Spacing.xl.dp
    val xxl: Dp = Spacing.xxl.dp
}

/** The design system's sizes as Compose Dp values, for the Kotlin screens (see [Sizes]). */
object SizesDp {
    val minTouchTarget: Dp = Sizes.minTouchTarget.dp
}
