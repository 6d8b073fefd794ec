/*
 * Function reference object for StringsKt.trim. invoke casts its argument to String, passes it
 * through a non-null check, trims it and returns the result as a String. This lets INSTANCE be
 * passed wherever a one-argument function is expected.
 */
package com.galtator.plus.core.vmsdk.internal;

import text.match.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import za.Intrinsics;

public final class TrimFunction extends FunctionReferenceImpl implements Function1 {
    public static final TrimFunction INSTANCE = new TrimFunction(1, StringsKt.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        return StringsKt.trim(str).toString();
    }
}
