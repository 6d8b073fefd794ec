package app.style;

import androidx.compose.ui.text.TextStyle;

import designsystem.AppTypography;

/** Material's text styles of the app (AppTypography), under the names the screens read. */
public final class Typography {
    public static final TextStyle bodyMedium = AppTypography.bodyMedium;

    private Typography() {
    }
}
