/*
 * Routes values from several flows into one VmFloatController, choosing the handling by the kind
 * fixed at construction. Kinds 0 and 3 fold a ready state or a VM state into the controller's ui
 * state flow. Kinds 1 and 2 wrap a Boolean or a number into an event for onEvent, and any other
 * kind turns a screen rotation into a scale. Each instance expects the value type of its own kind,
 * so a value of another type fails the cast with a ClassCastException.
 */
package app.floatwindow;

import app.dortario.ReadyState;
import app.ui.util.UiHelpers;
import app.vm.model.ScreenRotation;
import app.vm.model.VmState;

public final class ActionCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Selects the branch of emit: 0 to 3 have their own cases, and every other value falls to the
     * rotation branch.
     */
    public final int kind;
    public final VmFloatController controller;

    public ActionCollector(VmFloatController vmFloatController, int i) {
        this.kind = i;
        this.controller = vmFloatController;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                ReadyState readyState = (ReadyState) obj;
                // The new value is built from the same value that getValue returned in that
                // attempt, so a change made by another writer in between is kept rather than
                // overwritten.
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.controller.ui;
                Object value;
                // Retry until the compare-and-set succeeds against the latest value.
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), VmFloatUi.copy((VmFloatUi) value, 0, null, null, null, null, readyState, false, 95))) {
                }
                return ka.r_2.a;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AppForeground appForeground = new AppForeground(booleanValue);
                this.controller.onEvent(appForeground);
                return ka.r_2.a;
            case 2:
                int intValue = ((Number) obj).intValue();
                FullScreenEntered fullScreenEntered = new FullScreenEntered(intValue);
                this.controller.onEvent(fullScreenEntered);
                return ka.r_2.a;
            case 3:
                kotlin.Pair pair = (kotlin.Pair) obj;
                int intValue2 = ((Number) pair.getFirst()).intValue();
                VmState vmState = (VmState) pair.getSecond();
                VmFloatController vmFloatController = this.controller;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = vmFloatController.ui;
                Object value2;
                // Retry until the compare-and-set succeeds against the latest value.
                while (!mutableStateFlow2.compareAndSet(value2 = mutableStateFlow2.getValue(), VmFloatUi.copy((VmFloatUi) value2, 0, null, null, null, vmState, null, false, 111))) {
                }
                za.j_2.g(vmState, "<this>");
                // Shutdown, abnormal shutdown, not installed, installing, upgrading and any
                // deleting-or-failed state all count as stopped. For example, Pair(3, SHUTDOWN)
                // first stores SHUTDOWN in the ui and then sends VmStoppedEvent(3), while a state
                // outside this set only updates the ui.
                if (vmState == VmState.SHUTDOWN || vmState == VmState.ABNORMAL_SHUTDOWN || vmState == VmState.NOT_INSTALLED || vmState == VmState.INSTALLING || vmState == VmState.UPGRADING || vmState.isDeletingOrFailed()) {
                    vmFloatController.onEvent(new VmStoppedEvent(intValue2));
                }
                return ka.r_2.a;
            default:
                ScreenRotation screenRotation = (ScreenRotation) obj;
                this.controller.setScale(UiHelpers.rotationToDegrees(screenRotation));
                return ka.r_2.a;
        }
    }
}
