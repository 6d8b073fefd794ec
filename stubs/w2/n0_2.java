// The release build's name for androidx.compose.ui.text.TextRange's companion and equals on packed ranges,
// as the code reads them.
package w2;

import androidx.compose.ui.text.TextRange;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class n0_2 {
    private static final MethodHandle EQUALS = l1.JvmNames.find(TextRange.class, "equals-impl0", boolean.class,
            long.class, long.class);
    /** TextRange.Zero, packed */
    public static final long b;
    /** the companion read that R8 left in place (its value is not used) */
    public static final int c = 0;

    static {
        try {
            b = (long) MethodHandles.publicLookup().findVirtual(TextRange.Companion.class, "getZero-d9O1mEE",
                    MethodType.methodType(long.class)).invoke(TextRange.Companion);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    private n0_2() {
    }

    /** equals of two packed ranges */
    public static boolean b(long first, long second) {
        try {
            return (boolean) EQUALS.invoke(first, second);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
