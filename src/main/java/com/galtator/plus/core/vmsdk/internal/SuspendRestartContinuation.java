/*
 * Suspension frame for VmSystemUiController.awaitNavigationBarVisibility. enabled, client,
 * commandRunner, vmId and attempt survive between suspensions. invokeSuspend stores the resumed
 * value, sets label's top bit while keeping its low bits, and re-enters
 * awaitNavigationBarVisibility with false and this frame.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.sdk.VMOSEngineClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public boolean enabled;
    public VMOSEngineClient client;
    public VmSdkCommandRunner commandRunner;
    public int vmId;
    public int attempt;

    public SuspendRestartContinuation(VmSystemUiController vmCoreSystemUiController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = vmCoreSystemUiController;
    }

    public final VmSystemUiController controller;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitNavigationBarVisibility(false, this);
    }
}
