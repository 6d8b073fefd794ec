// The release build's name for the boxed androidx.compose.ui.semantics.LiveRegionMode (a value class
// that Java cannot construct): box hands the mode's int to the library's own box-impl.
package t2;

import androidx.compose.ui.semantics.LiveRegionMode;
import java.lang.invoke.MethodHandle;

public final class g_2 {
    private static final MethodHandle BOX = l1.JvmNames.find(LiveRegionMode.class, "box-impl", LiveRegionMode.class, int.class);

    private g_2() {
    }

    public static LiveRegionMode box(int mode) {
        try {
            return (LiveRegionMode) BOX.invoke(mode);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
