// The release build's name for the font families of androidx.compose.ui.text.font.FontFamily's companion
// that the VM list's text styles set: the platform's default family, and its sans-serif family.
package app.font;

import androidx.compose.ui.text.font.FontFamily;

public final class TextAlignment {
    public static final FontFamily DEFAULT = FontFamily.Companion.getDefault();
    public static final FontFamily Center = FontFamily.Companion.getSansSerif();

    private TextAlignment() {
    }
}
