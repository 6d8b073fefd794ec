// foundation-layout's WindowInsets.only(sides) (the release build's `new w.g1_2(insets, sides)`, the
// library's LimitInsets), whose JVM name carries a value-class suffix.
package w;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import java.lang.invoke.MethodHandle;

public final class Insets {
    private static final MethodHandle ONLY = l1.JvmNames.find(WindowInsetsKt.class, "only-bOOhFvg", WindowInsets.class,
            WindowInsets.class, int.class);

    private Insets() {
    }

    public static WindowInsets only(WindowInsets insets, int sides) {
        try {
            return (WindowInsets) ONLY.invoke(insets, sides);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
