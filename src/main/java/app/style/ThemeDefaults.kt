package app.style

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle

/**
 * The line-height and platform settings that every style of [TextStyles] shares: the line height
 * centres the text and keeps its full height on the first and last line, and the platform style
 * drops the font's extra top and bottom padding, so that the line height alone sets the spacing.
 */
object ThemeDefaults {
    @JvmField
    val scheme: LineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)

    @JvmField
    val shapes: PlatformTextStyle = PlatformTextStyle(includeFontPadding = false)

    @JvmStatic
    fun getScheme(): LineHeightStyle = scheme

    @JvmStatic
    fun getShapes(): PlatformTextStyle = shapes
}
