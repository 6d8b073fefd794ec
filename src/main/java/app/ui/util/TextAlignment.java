package app.ui.util;

import androidx.compose.ui.text.font.FontFamily;

/** The font family that the emphasised styles of app.style.TextStyles set: the platform's default family. */
public final class TextAlignment {
    public static final FontFamily PRESET = FontFamily.Companion.getDefault();

    private TextAlignment() {
    }
}
