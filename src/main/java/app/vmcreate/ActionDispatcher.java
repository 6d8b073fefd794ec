/*
 * Maps an integer kind to one fixed event and passes it to the scope's invoke, returning Unit.
 * Each kind sends one event, except kind 7, which sends two. Kinds 6 and 8 send the same
 * DeviceDefaults event. Kind 9 builds a new RestoreAction around RestoreEvent on every call. The
 * default branch covers every value from 10 up and all negative values. a() forwards to invoke, so
 * either entry point runs the same switch.
 */
package app.vmcreate;

import app.backup.RestoreEvent;
import app.floatwindow.ComposeLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Sends the event chosen by kind to the scope. */
public final class ActionDispatcher implements ya.a_2 {
    /**
     * Selects the event. It is read on every call, so one instance always sends the same event or
     * events.
     */
    public final int kind;
    public final ComposeLambda scope;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.scope.invoke(DraftStore.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.scope.invoke(ProgressValue.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.scope.invoke(CreateVmRequest.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.scope.invoke(ListContinuationState.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.scope.invoke(LoadNotifyContinuation.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.scope.invoke(ReloadRequest.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.scope.invoke(DeviceDefaults.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // The scope receives both events in sequence, DeviceDefaults first, so swapping
                // the two calls changes the order it sees them in.
                ComposeLambda composeLambda = this.scope;
                composeLambda.invoke(DeviceDefaults.INSTANCE);
                composeLambda.invoke(LoadKeyContinuation.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.scope.invoke(DeviceDefaults.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // Unlike the other kinds, this one allocates a fresh wrapper on each invoke.
                this.scope.invoke(new RestoreAction(RestoreEvent.INSTANCE));
                return Unit.INSTANCE;
            default:
                this.scope.invoke(VmBackupService.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The scope comes first and the kind second, the reverse of the field order.
     */
    public ActionDispatcher(ComposeLambda composeLambda, int i) {
        this.kind = i;
        this.scope = composeLambda;
    }

    /** invoke under the release build's name of Function0's, as the create form's callers hold it (ya.a_2). */
    @Override
    public final Object a() {
        return invoke();
    }
}
