package g7;

import androidx.compose.ui.text.TextStyle;
import app.style.TextStyles;

/** The design system's text styles the display-launch rows use, under the release build's names (app.style.TextStyles). */
public final class t_2 {
    /** Body text. */
    public static final TextStyle f = TextStyles.Body;
    /** Secondary lines. */
    public static final TextStyle v = TextStyles.Caption;
    /** Small labels (percentages, details). */
    public static final TextStyle E = TextStyles.Compact;
    /** A blocked step's text. */
    public static final TextStyle w = TextStyles.Error;
    /** Headings. */
    public static final TextStyle h = TextStyles.Heading;
    /** Emphasised text. */
    public static final TextStyle R = TextStyles.Emphasis;
    /** A status label (VmUiKt.StatusLabel). */
    public static final TextStyle q = TextStyles.Compact;

    private t_2() {
    }
}
