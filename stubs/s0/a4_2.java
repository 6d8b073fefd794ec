// The release build's name for androidx.compose.material3.TooltipKt: a is TooltipScope.PlainTooltip(
// modifier, caretShape, maxWidth, shape, contentColor, containerColor, tonalElevation, shadowElevation, content); the
// caret shape, which the release build dropped, is none, and a null or zero argument is left at its default.
package s0;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

public final class a4_2 {
    private static final MethodHandle PLAIN = l1.JvmNames.find(TooltipKt.class, "PlainTooltip-gv3ox5I", void.class,
            TooltipScope.class, Modifier.class, Shape.class, float.class, Shape.class, long.class, long.class,
            float.class, float.class, Function2.class, Composer.class, int.class, int.class);

    private a4_2() {
    }

    public static void a(TooltipScope scope, Modifier modifier, float maxWidth, Shape shape, long contentColor,
            long containerColor, float tonalElevation, float shadowElevation, Function2 content, Composer composer,
            int changed) {
        int mask = 2 | (modifier == null ? 1 : 0) | (maxWidth == 0.0f ? 4 : 0) | (shape == null ? 8 : 0)
                | (contentColor == 0L ? 16 : 0) | (containerColor == 0L ? 32 : 0) | (tonalElevation == 0.0f ? 64 : 0)
                | (shadowElevation == 0.0f ? 128 : 0);
        try {
            PLAIN.invoke(scope, modifier, (Shape) null, maxWidth, shape, contentColor, containerColor, tonalElevation,
                    shadowElevation, content, composer, changed, mask);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
