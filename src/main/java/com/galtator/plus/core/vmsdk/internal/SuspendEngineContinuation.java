/*
 * Suspension frame for InstallDeps.awaitEngine. invokeSuspend records the resumed value in result,
 * sets the top bit of label and calls awaitEngine again with 0, this frame and false.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.install.InstallDeps;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendEngineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final InstallDeps installDeps;

    public SuspendEngineContinuation(InstallDeps installDeps, ContinuationImpl continuation) {
        super(continuation);
        this.installDeps = installDeps;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.installDeps.awaitEngine(0, this, false);
    }
}
