// ui's HapticFeedback.performHapticFeedback (the release build's a2.c_2.a, the platform haptic feedback),
// whose JVM name carries a value-class suffix; the type is the library's int (0 = LongPress).
package a2;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Haptics {
    private static final MethodHandle PERFORM;

    static {
        try {
            PERFORM = MethodHandles.publicLookup().findVirtual(HapticFeedback.class, "performHapticFeedback-CdsT49E",
                    MethodType.methodType(void.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("HapticFeedback.performHapticFeedback", e);
        }
    }

    private Haptics() {
    }

    public static void perform(HapticFeedback feedback, int type) {
        try {
            PERFORM.invoke(feedback, type);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
