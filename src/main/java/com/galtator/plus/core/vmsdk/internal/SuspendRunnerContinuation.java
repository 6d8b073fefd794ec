/*
 * Suspension frame for VmSystemUiController.setAdbRuntimeEnabled. savedController and enabled are
 * kept between suspensions. invokeSuspend stores the resumed value, sets the top bit of label and
 * calls setAdbRuntimeEnabled again with false and this frame.
 */
package com.galtator.plus.core.vmsdk.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunnerContinuation extends ContinuationImpl {
    public VmSystemUiController savedController;
    public boolean enabled;
    public Object result;
    public int label;
    public final VmSystemUiController controller;

    public SuspendRunnerContinuation(VmSystemUiController vmCoreSystemUiController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = vmCoreSystemUiController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.setAdbRuntimeEnabled(false, this);
    }
}
