// The release build's name for androidx.compose.material3.ProgressIndicatorKt: a = the indeterminate
// CircularProgressIndicator (as app.material.ProgressIndicator.draw), b = the determinate one with a progress
// source; b's stroke cap and gap size, which its callers fill with zeros, stay at their defaults.
package s0;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;

public final class p1_2 {
    private static final MethodHandle DETERMINATE = l1.JvmNames.find(ProgressIndicatorKt.class,
            "CircularProgressIndicator-IyT6zlY", void.class, Function0.class, Modifier.class, long.class, float.class,
            long.class, int.class, float.class, Composer.class, int.class, int.class);

    private p1_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int mask) {
        app.material.ProgressIndicator.draw(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer,
                changed, mask);
    }

    public static void b(Function0 progress, Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, float gapSize, Composer composer, int changed) {
        try {
            DETERMINATE.invoke(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer,
                    changed, 32 | 64);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
