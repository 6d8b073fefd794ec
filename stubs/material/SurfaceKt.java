// A readable alias of androidx.compose.material3.SurfaceKt: the clickable Surface(onClick, modifier, enabled,
// shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content) with the callers'
// $changed and $default words; the colours and elevations, which the release build dropped, stay at their defaults.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceKt {
    private static final MethodHandle SURFACE = l1.JvmNames.find(androidx.compose.material3.SurfaceKt.class,
            "Surface-o_FOJdg", void.class, Function0.class, Modifier.class, boolean.class, Shape.class, long.class,
            long.class, float.class, float.class, BorderStroke.class, MutableInteractionSource.class, Function2.class,
            Composer.class, int.class, int.class, int.class);

    private SurfaceKt() {
    }

    public static void Surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, BorderStroke border,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int mask) {
        try {
            SURFACE.invoke(onClick, modifier, enabled, shape, 0L, 0L, 0.0f, 0.0f, border, interactionSource, content,
                    composer, changed, 0, mask | 240);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
