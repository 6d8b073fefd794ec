// A readable alias of okio's -SegmentedByteString (Util.kt) as the certificate pin code calls it:
// checkOffsetAndCount(size, offset, byteCount), reached by its JVM name, which Java source cannot spell.
package app.checks;

import java.lang.invoke.MethodHandle;

public final class VmHelpers {
    private static final MethodHandle CHECK_OFFSET_AND_COUNT;

    static {
        try {
            CHECK_OFFSET_AND_COUNT = l1.JvmNames.find(Class.forName("okio.-SegmentedByteString"), "checkOffsetAndCount",
                    void.class, long.class, long.class, long.class);
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private VmHelpers() {
    }

    /** Throws ArrayIndexOutOfBoundsException unless offset and byteCount lie inside size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        try {
            CHECK_OFFSET_AND_COUNT.invokeExact(size, offset, byteCount);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
