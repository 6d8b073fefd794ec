/*
 * Runs one of six captured no-argument tasks chosen by variant. The tasks are a binding validity
 * check, a generation check, building a property map for a VM, recording a status, clearing a
 * visible flag before a callback, and pairing a privileged shell with a code. Each branch casts
 * target, number and argument to its own types. Only the pairing branch catches anything, turning
 * a PairException into a FailedResult.
 */
package app.solvoza;

import app.floatwindow.FloatPicture;
import app.floatwindow.SurfaceState;
import app.screen.ScreenEditorKt;
import app.vm.model.FailureReason;
import app.vm.model.VmState;
import app.vm2.FailedResult;
import app.vm2.PrivShellSession;
import app.vm2.SuccessResult;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.vmsdk.internal.VmRuntimeTracker;
import com.galtator.privshell.PairError;
import com.galtator.privshell.PairException;
import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Function0 serving six tasks selected by variant. number is a generation, vm id or
 * port depending on the case.
 */
public final class ShellTaskRunner implements Function0 {
    public final int variant;
    public final int number;
    public final Object target;
    public final Object argument;

    /**
     * The two constructors swap number and target in the parameter list, and both store the same
     * four fields.
     */
    public ShellTaskRunner(int number, Object target, Object argument, int variant) {
        this.variant = variant;
        this.number = number;
        this.target = target;
        this.argument = argument;
    }

    public ShellTaskRunner(Object target, int number, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.number = number;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        int number = this.number;
        Object target = this.target;
        switch (variant) {
            case 0:
                // Delegates entirely to SolvoZaSurfaceBinder.isBindingValid with number and the
                // pending config.
                return ((SolvoZaSurfaceBinder) target).isBindingValid(number, (PendingSurfaceConfig) argument);
            case 1: {
                FloatPicture floatPicture = (FloatPicture) target;
                SurfaceState surfaceState = (SurfaceState) argument;
                int generation = floatPicture.generation;
                // True only when number matches the picture's current generation and the surface
                // is not yet ready. For example, generation 3 with number 2 gives false.
                return Boolean.valueOf((number != generation || surfaceState.isReady) ? false : true);
            }
            case 2: {
                VmRuntimeTracker vmRuntimeTracker = (VmRuntimeTracker) target;
                Long uptime = (Long) argument;
                MapBuilder bootPropertyMapBuilder = new MapBuilder();
                // vm_id is always present. vm_session_id is added only when the tracker has a
                // session for this id, and uptime_ms with uptime_source only when uptime is
                // non-null, so the map holds one to four entries.
                bootPropertyMapBuilder.put("vm_id", number);
                String strSessionIdFor = vmRuntimeTracker.sessions.sessionIdFor(number);
                if (strSessionIdFor != null) {
                    bootPropertyMapBuilder.put("vm_session_id", strSessionIdFor);
                }
                if (uptime != null) {
                    bootPropertyMapBuilder.put("uptime_ms", uptime.longValue());
                    bootPropertyMapBuilder.put("uptime_source", "sdk_heartbeat");
                }
                return bootPropertyMapBuilder.build();
            }
            case 3:
                ((VmRuntimeTracker) target).recordStatus(number, (VmState) argument, "unknown");
                return unit;
            case 5: {
                Function1 onDone = (Function1) target;
                androidx.compose.runtime.MutableState visible = (androidx.compose.runtime.MutableState) argument;
                androidx.compose.ui.text.TextStyle textStyle = ScreenEditorKt.deleteButtonTextStyle;
                // The visible state is set false before onDone receives number, so the callback
                // runs with the flag already cleared.
                visible.setValue(Boolean.FALSE);
                onDone.invoke(Integer.valueOf(number));
                return unit;
            }
            default: {
                PrivShellSession controller = (PrivShellSession) target;
                String pairingCode = (String) argument;
                try {
                    // Only PairException is caught, so any other exception from getShell or pair
                    // reaches the caller.
                    controller.getShell().pair(number, pairingCode);
                    VMOSLogger.it("ActivationShell", "pairing succeeded port=" + number);
                    return SuccessResult.INSTANCE;
                } catch (PairException e) {
                    VMOSLogger.wt("ActivationShell", "pairing failed port=%s reason=%s", Integer.valueOf(number), e.reason(), e);
                    PairError pairError = e.reason();
                    Intrinsics.checkNotNullExpressionValue(pairError, "reason(...)");
                    FailureReason reason;
                    // PORT_NOT_FOUND and CODE_REJECTED keep their own reasons, and every other
                    // PairError maps to UNKNOWN.
                    switch (pairError) {
                        case PORT_NOT_FOUND:
                            reason = FailureReason.PORT_NOT_FOUND;
                            break;
                        case CODE_REJECTED:
                            reason = FailureReason.CODE_REJECTED;
                            break;
                        default:
                            reason = FailureReason.UNKNOWN;
                            break;
                    }
                    return new FailedResult(reason);
                }
            }
        }
    }
}
