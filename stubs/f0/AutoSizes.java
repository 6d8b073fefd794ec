// foundation text's TextAutoSize.StepBased(min, max, step) (the release build's `new f0.f_2(...)`), whose JVM
// name carries value-class suffixes; the sizes are packed TextUnits.
package f0;

import androidx.compose.foundation.text.TextAutoSize;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class AutoSizes {
    private static final MethodHandle STEP_BASED;

    static {
        try {
            STEP_BASED = MethodHandles.publicLookup().findVirtual(TextAutoSize.Companion.class, "StepBased-vU-0ePk",
                    MethodType.methodType(TextAutoSize.class, long.class, long.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TextAutoSize.StepBased", e);
        }
    }

    private AutoSizes() {
    }

    public static TextAutoSize stepBased(long minFontSize, long maxFontSize, long stepSize) {
        try {
            return (TextAutoSize) STEP_BASED.invoke(TextAutoSize.Companion, minFontSize, maxFontSize, stepSize);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
