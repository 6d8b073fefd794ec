// The release build's name for androidx.compose.ui.text.TextStyle's R8-shortened copy (the type itself is
// the real class in the code); hands on to app.semantics.TextStyle.copy$default.
package w2;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.LineHeightStyle;

public final class o0_2 {
    private o0_2() {
    }

    /** style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, background, lineHeight, platformStyle, lineHeightStyle) */
    public static TextStyle a(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, long background, long lineHeight, PlatformTextStyle platformStyle,
            LineHeightStyle lineHeightStyle, int mask) {
        return app.semantics.TextStyle.copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing,
                background, lineHeight, platformStyle, lineHeightStyle, mask);
    }
}
