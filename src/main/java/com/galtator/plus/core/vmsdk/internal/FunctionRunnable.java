/*
 * Adapts a Kotlin Function0 to Runnable so it can be handed to a java.util.concurrent executor.
 */
package com.galtator.plus.core.vmsdk.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionRunnable implements Runnable {
    public final Function0 function;

    public FunctionRunnable(Function0 function0) {
        // Null fails at construction rather than when run.
        Intrinsics.checkNotNullParameter(function0, "function");
        this.function = function0;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
