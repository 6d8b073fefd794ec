/*
 * Implements one no-argument callback over a single `MutableState`, with the action picked by
 * `kind`. Depending on kind, it reads the state (in some cases requiring it to be non-null),
 * writes a fixed boolean, string or null, invokes a callback stored in the state, or derives a
 * VM-id-to-progress entry from startup navigation state. The constructor that takes only a state
 * fixes kind 20, which stores "DEVICE_INFO". Kinds without a case, including negative kinds and
 * those above 28, reach `default`, which writes false.
 */
package app.core;

import app.boot.Dispatching;
import app.boot.Failed;
import app.boot.LaunchHandler;
import app.boot.PreflightState;
import app.boot.RestartVm;
import app.boot.StartVm;
import app.boot.StartupNavigationState;
import app.boot.StartupRequest;
import app.boot.StartupVmIdentity;
import app.boot.StateHolder;
import app.vm.model.Failure;
import app.vm.model.VmErrorKind;
import app.vmcreate.VmCreateUiState;

import java.util.List;

public final class StateSetter implements ya.a_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateSetter(androidx.compose.runtime.MutableState state) {
        // Always kind 20: running this instance stores the tab name "DEVICE_INFO".
        this.kind = 20;
        this.state = state;
    }

    @Override // ya.a_2
    public final Object a() {
        int i = this.kind;
        List list = null;
        kotlin.Unit unit = ka.r_2.a;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Invokes the callback currently stored in the state and casts its result to
                // `LoadColorContinuation`.
                return (LoadColorContinuation) ((ya.a_2) mutableState.getValue()).a();
            case 1:
                // Only this kind tolerates a null state, and it returns null when the state is
                // null.
                if (mutableState != null) {
                    list = (List) mutableState.getValue();
                }
                return list;
            case 2:
                Boolean flag = (Boolean) mutableState.getValue();
                // A null stored value throws when unboxed.
                flag.booleanValue();
                return flag;
            case 3:
                mutableState.setValue(null);
                return unit;
            case 4:
                mutableState.setValue(null);
                return unit;
            case 5:
                Object p = ((StartupNavigationState) mutableState.getValue()).intentState;
                // Produces the pair vmId to progress only when the intent state is Dispatching,
                // identity has not failed, and the request's intent is `StartVm` or `RestartVm`
                // with a target. In every other case it returns `la.v_2.a`.
                if (p instanceof Dispatching) {
                    StartupNavigationState startupNavigationState = (StartupNavigationState) mutableState.getValue();
                    za.j_2.g(startupNavigationState, "<this>");
                    Object progressValue = startupNavigationState.progress;
                    if (!startupNavigationState.identityFailed) {
                        StartupRequest startupRequest0 = null;
                        StateHolder startupIntentState = startupNavigationState.intentState;
                        if (startupIntentState instanceof Dispatching) {
                            startupRequest0 = ((Dispatching) startupIntentState).request;
                        } else if (startupIntentState instanceof Failed) {
                            Failed failed0 = (Failed) startupIntentState;
                            // A failed request counts only when its cause is `EXECUTION_FAILED`;
                            // any other failure yields no VM.
                            if (failed0.cause == PreflightState.EXECUTION_FAILED) {
                                startupRequest0 = failed0.request;
                            }
                        }
                        if (startupRequest0 != null) {
                            LaunchHandler launchIntent = startupRequest0.intent;
                            StartupVmIdentity vmIdentity = null;
                            if (launchIntent instanceof StartVm) {
                                vmIdentity = ((StartVm) launchIntent).target;
                            } else if (launchIntent instanceof RestartVm) {
                                vmIdentity = ((RestartVm) launchIntent).target;
                            }
                            if (vmIdentity != null) {
                                if (startupIntentState instanceof Failed) {
                                    // For a failed launch, an existing model `Failed` progress is
                                    // kept; otherwise one is created with an UNKNOWN failure. A
                                    // dispatching launch without progress yields no entry.
                                    app.vm.model.Failed failed = progressValue instanceof app.vm.model.Failed ? (app.vm.model.Failed) progressValue : null;
                                    if (failed == null) {
                                        progressValue = new app.vm.model.Failed(new Failure(VmErrorKind.UNKNOWN), null, false, null, null, null, null, 126);
                                    } else {
                                        progressValue = failed;
                                    }
                                } else if (progressValue == null) {
                                    return la.v_2.a;
                                }
                                Integer num = vmIdentity.vmId;
                                // The VM's id and its progress are passed as a single pair to
                                // `la.z_2.O`.
                                return la.z_2.O(new kotlin.Pair(num, progressValue));
                            }
                        }
                    }
                }
                return la.v_2.a;
            case 6:
                androidx.compose.ui.layout.LayoutCoordinates value0 = (androidx.compose.ui.layout.LayoutCoordinates) mutableState.getValue();
                // Coordinates are set only after layout, so running this earlier ends in an
                // exception rather than returning null.
                if (value0 == null) {
                    v.a_2.d("Required value was null.");
                    throw new bh.r_2(0);
                }
                return value0;
            case 7:
                androidx.compose.ui.layout.LayoutCoordinates value1 = (androidx.compose.ui.layout.LayoutCoordinates) mutableState.getValue();
                if (value1 == null) {
                    v.a_2.d("Required value was null.");
                    throw new bh.r_2(0);
                }
                return value1;
            case 8:
                Boolean bool0 = Boolean.FALSE;
                mutableState.setValue(bool0);
                return unit;
            case 9:
                Boolean bool1 = Boolean.FALSE;
                mutableState.setValue(bool1);
                return unit;
            case 10:
                Boolean bool2 = Boolean.FALSE;
                mutableState.setValue(bool2);
                return unit;
            case 11:
                Boolean bool3 = Boolean.TRUE;
                mutableState.setValue(bool3);
                return unit;
            case 12:
                Boolean bool4 = Boolean.FALSE;
                mutableState.setValue(bool4);
                return unit;
            case 13:
                Boolean bool5 = Boolean.FALSE;
                mutableState.setValue(bool5);
                return unit;
            case 14:
                Boolean bool6 = Boolean.TRUE;
                mutableState.setValue(bool6);
                return unit;
            case 15:
                androidx.compose.ui.layout.LayoutCoordinates value2 = (androidx.compose.ui.layout.LayoutCoordinates) mutableState.getValue();
                if (value2 == null) {
                    v.a_2.d("Required value was null.");
                    throw new bh.r_2(0);
                }
                return value2;
            case 16:
                // Returns the capabilities of whatever `VmCreateUiState` is current when called.
                return ((VmCreateUiState) mutableState.getValue()).capabilities;
            case 17:
                Boolean bool7 = Boolean.TRUE;
                mutableState.setValue(bool7);
                return unit;
            case 18:
                kotlin.random.Random.Default companion = kotlin.random.Random.Default;
                kotlin.random.Random random = kotlin.random.Random.Default;
                mutableState.setValue("192.168." + random.nextInt(256) + "." + random.nextInt(256));
                return unit;
            case 19:
                Boolean bool8 = Boolean.FALSE;
                mutableState.setValue(bool8);
                return unit;
            case 20:
                mutableState.setValue("DEVICE_INFO");
                return unit;
            case 21:
                mutableState.setValue("OVERVIEW");
                return unit;
            case 22:
                // Unlike kinds 6, 7 and 15, this returns the coordinates even when they are null.
                return (androidx.compose.ui.layout.LayoutCoordinates) mutableState.getValue();
            case 23:
                Boolean bool9 = Boolean.TRUE;
                mutableState.setValue(bool9);
                return unit;
            case 24:
                Boolean bool10 = Boolean.FALSE;
                mutableState.setValue(bool10);
                return unit;
            case 25:
                ((ya.a_2) mutableState.getValue()).a();
                return unit;
            case 26:
                ((ya.a_2) mutableState.getValue()).a();
                return unit;
            case 27:
                Boolean bool11 = Boolean.FALSE;
                mutableState.setValue(bool11);
                return unit;
            case 28:
                Boolean bool12 = Boolean.FALSE;
                mutableState.setValue(bool12);
                return unit;
            default:
                Boolean bool13 = Boolean.FALSE;
                mutableState.setValue(bool13);
                return unit;
        }
    }

    /**
     * Builds an instance with any kind. The argument order is state, then kind.
     */
    public StateSetter(androidx.compose.runtime.MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }
}
