// The release build's name for Compose's TextLinkStyles (final, so real holds the library's own object,
// which a6.i_2 hands to the markdown typography).
package app.semantics;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;

public final class l0_2 {
    public final TextLinkStyles real;

    public l0_2(SpanStyle style, SpanStyle focusedStyle, SpanStyle hoveredStyle, SpanStyle pressedStyle) {
        real = new TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}
