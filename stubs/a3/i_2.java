// The release build's name for the boxed androidx.compose.ui.text.font.FontStyle (a value class that Java
// cannot construct): box hands the style's int (0 normal, 1 italic) to the library's own box-impl.
package a3;

import androidx.compose.ui.text.font.FontStyle;
import java.lang.invoke.MethodHandle;

public final class i_2 {
    private static final MethodHandle BOX = l1.JvmNames.find(FontStyle.class, "box-impl", FontStyle.class, int.class);

    private i_2() {
    }

    public static FontStyle box(int style) {
        try {
            return (FontStyle) BOX.invoke(style);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
