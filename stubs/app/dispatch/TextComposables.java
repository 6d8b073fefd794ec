// A readable alias of androidx.compose.foundation.text.BasicTextKt (BasicText of a String and of an
// AnnotatedString). R8 dropped the parameter that is always null (onTextLayout, autoSize); the callers' $changed and
// $default words pass unchanged.
package app.dispatch;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class TextComposables {
    private static final MethodHandle TEXT = l1.JvmNames.find(BasicTextKt.class, "BasicText-RWo7tUw", void.class,
            String.class, Modifier.class, TextStyle.class, Function1.class, int.class, boolean.class, int.class, int.class,
            ColorProducer.class, TextAutoSize.class, Composer.class, int.class, int.class);
    private static final MethodHandle ANNOTATED = l1.JvmNames.find(BasicTextKt.class, "BasicText-CL7eQgs", void.class,
            AnnotatedString.class, Modifier.class, TextStyle.class, Function1.class, int.class, boolean.class, int.class,
            int.class, Map.class, ColorProducer.class, TextAutoSize.class, Composer.class, int.class, int.class, int.class);

    private TextComposables() {
    }

    public static void basicText(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap,
            int maxLines, int minLines, ColorProducer color, TextAutoSize autoSize, Composer composer, int changed,
            int mask) {
        try {
            TEXT.invoke(text, modifier, style, (Function1) null, overflow, softWrap, maxLines, minLines, color, autoSize,
                    composer, changed, mask);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static void basicAnnotatedText(AnnotatedString text, Modifier modifier, TextStyle style,
            Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            ColorProducer color, Composer composer, int changed, int changed1, int mask) {
        try {
            ANNOTATED.invoke(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent,
                    color, (TextAutoSize) null, composer, changed, changed1, mask);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
