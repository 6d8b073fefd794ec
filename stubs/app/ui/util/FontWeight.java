// Part 4d: the release build's name for androidx.compose.ui.text.font.FontWeight's companion constants (the type
// itself is the real class in the code).
package app.ui.util;

public final class FontWeight {
    /** the regular weight (W400) */
    public static final androidx.compose.ui.text.font.FontWeight BASE =
            androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
    /** the weight from which Android draws text bold (W600) */
    public static final androidx.compose.ui.text.font.FontWeight BOLD =
            androidx.compose.ui.text.font.FontWeight.Companion.getW600();

    private FontWeight() {
    }
}
