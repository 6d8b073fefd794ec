package sa;

/** Name of kotlin.internal.ProgressionUtilKt in the release build: each member calls the real one. */
public final class b_2 {
    private b_2() {}

    public static int k(int start, int end, int step) { return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step); }
}
