// The release build's name for the font families of androidx.compose.ui.text.font.FontFamily's companion
// that app.style.TextStyles sets (the emphasised styles take the platform's default family).
package app.ui.util;

import androidx.compose.ui.text.font.FontFamily;

public final class TextAlignment {
    public static final FontFamily PRESET = FontFamily.Companion.getDefault();

    private TextAlignment() {
    }
}
