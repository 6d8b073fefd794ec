/*
 * Suspension frame for VmSystemUiController.awaitBackLayout. The flags, client, command runner,
 * vmId and mode are kept between suspensions. invokeSuspend records the resumed value, sets
 * label's top bit and re-enters awaitBackLayout with false and this frame.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.sdk.VMOSEngineClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendClientContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public boolean enabled;
    public boolean strict;
    public VMOSEngineClient client;
    public VmSdkCommandRunner commandRunner;
    public int vmId;
    public int mode;

    public SuspendClientContinuation(VmSystemUiController vmCoreSystemUiController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = vmCoreSystemUiController;
    }

    public final VmSystemUiController controller;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitBackLayout(false, this);
    }
}
