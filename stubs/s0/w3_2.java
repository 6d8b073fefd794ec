// The release build's name for androidx.compose.material3.TextKt. R8 dropped the parameters that every
// caller left at their defaults (fontStyle, fontWeight, fontFamily, textDecoration, onTextLayout); they go back
// in as null, and the callers' $changed and $default words, made for the full parameter list, pass unchanged.
package s0;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

public final class w3_2 {
    private static final MethodHandle TEXT = l1.JvmNames.find(TextKt.class, "Text-Nvy7gAk", void.class, String.class,
            Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
            int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    public static void b(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize,
            long letterSpacing, h3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        try {
            TEXT.invoke(text, modifier, color, autoSize, fontSize, (FontStyle) null, (FontWeight) null,
                    (FontFamily) null, letterSpacing, (TextDecoration) null, h3.k_2.textAlign(textAlign), lineHeight,
                    overflow, softWrap, maxLines, minLines, (Function1) null, style, composer, changed, changed1, mask);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** LocalTextStyle */
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = TextKt.getLocalTextStyle();

    /** ProvideTextStyle(value, content) */
    public static void a(TextStyle value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        TextKt.ProvideTextStyle(value, content, composer, changed);
    }

    private static final MethodHandle TEXT_ANNOTATED = l1.JvmNames.find(TextKt.class, "Text-Z58ophY", void.class,
            androidx.compose.ui.text.AnnotatedString.class, Modifier.class, long.class, TextAutoSize.class, long.class,
            FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class,
            long.class, int.class, boolean.class, int.class, int.class, java.util.Map.class, Function1.class,
            TextStyle.class, Composer.class, int.class, int.class, int.class);

    /** Text(AnnotatedString, ...) with autoSize, fontStyle, fontFamily, textDecoration and textAlign
     * dropped by R8 (null here); the callers' $changed and $default words pass unchanged */
    public static void c(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, long color, long fontSize,
            FontWeight fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, java.util.Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        try {
            TEXT_ANNOTATED.invoke(text, modifier, color, (TextAutoSize) null, fontSize, (FontStyle) null, fontWeight,
                    (FontFamily) null, letterSpacing, (TextDecoration) null, (TextAlign) null, lineHeight, overflow,
                    softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, mask);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
