/*
 * Collects backup-state updates for one VM and writes each into the view model's transientState.
 * An update is applied only while the tracker contains vmId. BackupIdle is written as null, and so
 * are Failed and RunningProgress when the tracker's state is RUNNING and its pending action for
 * this id has a recoveredRead.
 */
package app.vmdetail;

import app.vm.model.BackupIdle;
import app.vm.model.BackupState;
import app.vm.model.Failed;
import app.vm.model.RunningProgress;
import app.vm.model.VmState;

public final class VmStatusUpdate implements kotlinx.coroutines.flow.FlowCollector {
    public final VmDetailViewModel stateHolder;
    public final long vmId;

    public VmStatusUpdate(VmDetailViewModel vmDetailViewModel, long vmId) {
        this.stateHolder = vmDetailViewModel;
        this.vmId = vmId;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        BackupState state = (BackupState) obj;
        VmDetailViewModel vmDetailViewModel = this.stateHolder;
        tracking.VmActionTracker tracker = vmDetailViewModel.tracker;
        long id = this.vmId;
        if (tracker.contains(id)) {
            PendingAction mapLocation = tracker.pending;
            boolean suppressEvent = mapLocation != null && mapLocation.attemptId == id && (VmState) tracker.state == VmState.RUNNING && mapLocation.recoveredRead != null && ((state instanceof Failed) || (state instanceof RunningProgress));
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = vmDetailViewModel.transientState;
            // compareAndSet repeats the read-copy-write until no other writer changed
            // transientState in between, so concurrent updates are not lost.
            while (true) {
                Object vmEventC = stateFlow.getValue();
                if (stateFlow.compareAndSet(vmEventC, TransientState.copy((TransientState) vmEventC, null, false, false, null, (suppressEvent || za.j_2.b(state, BackupIdle.INSTANCE)) ? null : state, null, null, null, 239))) {
                    break;
                }
            }
        }
        return ka.r_2.a;
    }
}
