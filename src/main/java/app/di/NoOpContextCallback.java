package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import za.Intrinsics;

/** Callback that ignores the given context and returns null. */
public final class NoOpContextCallback implements Function1 {
    public static final NoOpContextCallback INSTANCE = new NoOpContextCallback();

    @Override
    public final Object invoke(Object o1) {
        // The argument must be a Context; any other type throws ClassCastException before null is
        // returned.
        Intrinsics.g((Context) o1, "<unused var>");
        return null;
    }
}
