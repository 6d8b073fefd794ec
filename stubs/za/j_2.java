package za;

import kotlin.jvm.internal.Intrinsics;

/** Name of kotlin.jvm.internal.Intrinsics in the release build: each member calls the real one. */
public class j_2 {
    protected j_2() {}

    public static boolean b(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void d(Object value) { Intrinsics.checkNotNull(value); }

    public static void f(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void g(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static int h(int first, int second) { return Intrinsics.compare(first, second); }

    public static void l(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
