// The release build's name for androidx.compose.material3.SurfaceKt (the class name lost its `_2`): a is
// Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content), as
// material.Surfaces.surface.
package s0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class t3 {
    private t3() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int mask) {
        material.Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
                content, composer, changed, mask);
    }
}
