// A readable alias of androidx.compose.material3.ProgressIndicatorKt: indeterminate is the indeterminate
// LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize); the stroke cap, which the release build
// dropped, stays at its default.
package material;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

public final class ProgressBars {
    private static final MethodHandle LINEAR = l1.JvmNames.find(ProgressIndicatorKt.class,
            "LinearProgressIndicator-rIrjwxo", void.class, Modifier.class, long.class, long.class, int.class,
            float.class, Composer.class, int.class, int.class);

    private ProgressBars() {
    }

    public static void indeterminate(float gapSize, int changed, int mask, long color, long trackColor,
            Modifier modifier, Composer composer) {
        try {
            LINEAR.invoke(modifier, color, trackColor, 0, gapSize, composer, changed, mask | 8);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
