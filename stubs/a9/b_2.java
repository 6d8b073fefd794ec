package a9;

import kotlin.ResultKt;

/**
 * R8 merged holder of the release build: kotlin ResultKt and ComparisonsKt members, each calling
 * the real one. Markdown and app members: added by their parts.
 */
public class b_2 {
    protected b_2() {}

    public static void F(Object result) { ResultKt.throwOnFailure(result); }

    public static Object h(Throwable exception) { return ResultKt.createFailure(exception); }

    public static int f(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
