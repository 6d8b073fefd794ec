package com.galtator.plus.core.vmsdk.internal;

import android.content.Context;

import app.vm.model.VmInstance;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The VM card preview's last-frame effect, under the name the card launches it by: the schedule of
 * LoadScheduleContinuation's case 1 (a running VM drops a frame older than its start, a stopped one
 * loads its stored frame).
 */
public final class BoundEffect implements Function2<Object, Object, Object> {
    public final boolean running;
    public final Context context;
    public final VmInstance instance;

    public BoundEffect(boolean running, Context context, VmInstance instance, Continuation completion) {
        this.running = running;
        this.context = context;
        this.instance = instance;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new LoadScheduleContinuation(this.running, this.context, this.instance, (Continuation) completion)
                .invoke(scope, completion);
    }
}
