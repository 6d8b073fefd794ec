// The release build's name for the boxed androidx.compose.ui.text.style.TextAlign (a value class that
// Java cannot construct); the stubs that take it hand on textAlign().
package h3;

import androidx.compose.ui.text.style.TextAlign;
import java.lang.invoke.MethodHandle;

public final class k_2 {
    private static final MethodHandle BOX = l1.JvmNames.find(TextAlign.class, "box-impl", TextAlign.class, int.class);
    public final int a;

    public k_2(int value) {
        this.a = value;
    }

    /** the library's boxed TextAlign of this value */
    public static TextAlign textAlign(k_2 align) {
        try {
            return align == null ? null : (TextAlign) BOX.invoke(align.a);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
