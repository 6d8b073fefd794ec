// Part c11 (issue 4): the release build's name for androidx.compose.ui.text.font.FontWeight's companion constants
// (the type itself is the real FontWeight in the code).
package font;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    /** the title weight: Bold (W700), the weight of TextStyles.Title (ScreenListKt's titleStyle is Body with it) */
    public static final FontWeight TITLE = FontWeight.Companion.getBold();

    private FontWeights() {
    }
}
