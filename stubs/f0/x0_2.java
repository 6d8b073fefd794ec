// Part 4g: the release build's name for a foundation text holder (androidx.compose.foundation.text); m is
// InlineTextContentKt.appendInlineContent.
package f0;

import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.ui.text.AnnotatedString;

public final class x0_2 {
    private x0_2() {
    }

    public static void m(AnnotatedString.Builder builder, String id, String alternateText) {
        InlineTextContentKt.appendInlineContent(builder, id, alternateText);
    }
}
