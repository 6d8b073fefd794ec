package theme;

import androidx.compose.ui.text.TextStyle;

/** The app's text styles under the name the activation illustration reads (defaultStyle = the library's default). */
public final class TextStyles {
    public static final TextStyle defaultStyle = TextStyle.Companion.getDefault();

    private TextStyles() {
    }
}
