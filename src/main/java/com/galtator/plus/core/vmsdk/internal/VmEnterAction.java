package com.galtator.plus.core.vmsdk.internal;

import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vmdetail.StartVmEvent;
import app.vmdetail.VmDetailUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The detail page's enter action (kind 1): a running VM is opened (onOpen with its id), any other is
 * started through the detail screen's events.
 */
public final class VmEnterAction implements Function0 {
    private final int vmId;
    private final int kind;
    private final VmDetailUiState uiState;
    private final Function1 onOpen;
    private final Function1 onEvent;

    public VmEnterAction(int vmId, int kind, VmDetailUiState uiState, Function1 onOpen, Function1 onEvent) {
        this.vmId = vmId;
        this.kind = kind;
        this.uiState = uiState;
        this.onOpen = onOpen;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        VmInstance instance = uiState.instance;
        if (instance != null && instance.status == VmState.RUNNING) {
            onOpen.invoke(vmId);
        } else {
            onEvent.invoke(StartVmEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
