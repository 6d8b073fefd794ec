package com.galtator.plus.core.vmsdk.internal;

import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vmdetail.VmDetailUiState;
import app.vmdetail.VmNotRunning;
import com.galtator.plus.core.model.VmBootSnapshot;
import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Function0 bodies: builds crash event properties (kind 0), dispatches on the VM's run state (kind 1)
 * or handles a received device id (kind 2).
 */
public final class TelemetryAction implements ya.a_2 {
    /** @return the invocation result. */
    /** invoke under the release build's name, as the callers that hold this as ya.a_2 call it. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses three FailureResult holders. Kind 1 uses a UI state and two callbacks. Kind
        // 2 uses a device id and two callbacks. Captured operands that do not match the kind fail
        // the casts.
        switch (kind) {
            case 0:
                {
                    ObjectRef view = (ObjectRef) first;
                    ObjectRef vmInfo = (ObjectRef) second;
                    ObjectRef error = (ObjectRef) third;

                    // Properties are added in a fixed order: view properties, the runtime snapshot
                    // if present, vm_id, then the exception message if present.
                    MapBuilder builder = new MapBuilder();

                    builder.putAll((Map) view.element);
                    VmBootSnapshot runtimeInfo = (VmBootSnapshot) vmInfo.element;
                    if (runtimeInfo != null) {
                        builder.putAll(runtimeInfo.toEventProperties());
                    }
                    builder.put("vm_id", vmId);

                    String message = (String) error.element;
                    if (message != null) {
                        builder.put("exception_message", message);
                    }

                    return builder.build();
                }

            case 1:
                {
                    VmDetailUiState state = (VmDetailUiState) first;
                    Function1 handleRunningState = (Function1) second;
                    Function1 handleOtherState = (Function1) third;

                    VmInstance vmInstance = state.instance;
                    VmState vmState;
                    // A missing instance or status counts as UNKNOWN.
                    if (vmInstance != null && (vmState = vmInstance.status) != null) {} else {
                        vmState = VmState.UNKNOWN;
                    }

                    // Only RUNNING passes the VM id on. Every other state, including UNKNOWN, gets
                    // VmNotRunning.
                    if (vmState == VmState.RUNNING) {
                        handleRunningState.invoke(vmId);
                    } else {
                        handleOtherState.invoke(VmNotRunning.INSTANCE);
                    }

                    return Unit.INSTANCE;
                }

            default:
                {
                    Integer deviceId = (Integer) first;
                    Function1 handleDeviceIdMismatch = (Function1) second;
                    Function0 handleDeviceIdEquality = (Function0) third;

                    Unit deviceIdCheckResult = null;
                    // A null device id invokes neither callback, and the result is null instead of
                    // Unit.
                    if (deviceId != null) {
                        int receivedDeviceId = deviceId;

                        // The mismatch callback runs only for a different id, for example device 4
                        // on VM 3.
                        if (receivedDeviceId != vmId) {
                            handleDeviceIdMismatch.invoke(receivedDeviceId);
                        }

                        // This callback runs whether or not the ids matched, after any mismatch
                        // callback.
                        handleDeviceIdEquality.invoke();
                        deviceIdCheckResult = Unit.INSTANCE;
                    }

                    return deviceIdCheckResult;
                }
        }
    }

    /** Target virtual machine identifier for session callbacks. */
    public final int vmId;

    /** Selects which body runs. */
    public final int kind;

    /** Parameter used by the helper operation. */
    public final Object first;

    /** Parameter used by the helper operation. */
    public final Object second;

    /** Parameter used by the helper operation. */
    public final Object third;

    /**
     * Creates a helper lambda with its captured operands.
     */
    public TelemetryAction(int vmId, int kind, Object first, Object second, Object third) {
        super();

        this.kind = kind;
        this.first = first;
        this.second = second;
        this.vmId = vmId;
        this.third = third;
    }

    /**
     * Creates a kind 2 helper lambda with its captured operands.
     */
    public TelemetryAction(Integer deviceId, int vmId, Function1 onMismatch, Function0 onDeviceId) {
        // Fixes kind 2, with the device id as first and the two callbacks as second and third.
        super();

        this.kind = 2;
        this.first = deviceId;
        this.vmId = vmId;
        this.second = onMismatch;
        this.third = onDeviceId;
    }
}
