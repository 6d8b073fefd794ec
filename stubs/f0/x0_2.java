// The release build's name for a foundation text holder (androidx.compose.foundation.text); m is
// InlineTextContentKt.appendInlineContent; q is StringHelpers_androidKt.findFollowingBreak (arguments swapped), u its
// file's getEmojiCompatIfLoaded (private there, so reached by reflection), wrapped so that b is EmojiCompat.getEmojiStart.
// j is the cursor rectangle that a dead library-copy kind (app/solvoza/DispatchLambda kind 3) reads.
package f0;

import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.emoji2.text.EmojiCompat;
import java.lang.reflect.Method;
import androidx.compose.ui.text.AnnotatedString;

public final class x0_2 {
    private x0_2() {
    }

    public static void m(AnnotatedString.Builder builder, String id, String alternateText) {
        InlineTextContentKt.appendInlineContent(builder, id, alternateText);
    }

    /** The cursor rectangle at offset (mapped through the transformed text), or Rect.Zero without a layout. */
    public static androidx.compose.ui.geometry.Rect j(androidx.compose.ui.unit.Density density, int offset, b3.c0_2 transformedText,
            androidx.compose.ui.text.TextLayoutResult layoutResult, boolean rtl, int textFieldWidth) {
        if (layoutResult == null) {
            return androidx.compose.ui.geometry.Rect.Companion.getZero();
        }
        return layoutResult.getCursorRect(transformedText.b.originalToTransformed(offset));
    }

    public static int q(int offset, String text) {
        return StringHelpers_androidKt.findFollowingBreak(text, offset);
    }

    public static Emoji u() {
        try {
            Method method = StringHelpers_androidKt.class.getDeclaredMethod("getEmojiCompatIfLoaded");
            method.setAccessible(true);
            EmojiCompat compat = (EmojiCompat) method.invoke(null);
            return compat == null ? null : new Emoji(compat);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The loaded EmojiCompat, as the callers use it. */
    public static final class Emoji {
        private final EmojiCompat compat;

        Emoji(EmojiCompat compat) {
            this.compat = compat;
        }

        public int b(CharSequence text, int offset) {
            return compat.getEmojiStart(text, offset);
        }
    }
}
