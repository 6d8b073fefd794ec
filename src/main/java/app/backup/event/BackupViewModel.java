/*
 * Holds the VM backup screen's state and turns its events into work. Two mutable flows, uiState
 * and pageIndex, feed pageFlow: pageIndex runs through mapLatest, the result is combined with
 * uiState, and the combination is started as a StateFlow in the view model's scope. onEvent reads
 * pageFlow's current value to turn list-based events into RequestBackup or RequestRestore, and
 * hands every other event to a dispatcher. requestPageLoad records a request in uiState and
 * launches the load coroutine, but only when no load or save job is running.
 */
package app.backup.event;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Job;
import app.coroutines.BuildersKt;
import coroutines.VmVisualPropertySuspendArguments;
import app.coroutines.TaskCenter;
import app.flow.CombinedFlow;
import kotlinx.coroutines.channels.Channel;
import app.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import app.vmos.ui.EmptyLists;
import app.vm2.RestoreManager;
import app.vm2.VmRepository;
import com.galtator.plus.feature.vmbackup.VmBackupEvent;
import galronix.ui.GalroNixSuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class BackupViewModel extends ViewModel {
    /**
     * The last job launched by requestPageLoad; while it is active, further load requests are
     * dropped rather than queued.
     */
    public Job loadJob;
    /**
     * While this job is active, requestPageLoad also drops requests, so no load starts while it
     * runs.
     */
    public Job saveJob;
    public final RestoreManager backupRepository;
    public final VmRepository vmRepository;
    public final TaskCenter taskCenter;
    /**
     * Local screen state of type VmBackupLocalState. requestPageLoad changes it only through
     * compareAndSet, and it feeds both listState and pageFlow.
     */
    public final MutableStateFlow uiState;
    public final MutableStateFlow pageIndex;
    public final StateFlow<VmBackupUiState> pageFlow;

    public BackupViewModel(RestoreManager restoreManager, VmRepository vmRepository, TaskCenter taskCenter) {
        Intrinsics.checkNotNullParameter(restoreManager, "backupRepository");
        Intrinsics.checkNotNullParameter(vmRepository, "vmRepository");
        Intrinsics.checkNotNullParameter(taskCenter, "taskCenter");
        this.backupRepository = restoreManager;
        this.vmRepository = vmRepository;
        this.taskCenter = taskCenter;
        this.uiState = FlowKt.MutableStateFlow(new VmBackupLocalState(null, null, null, null, null, null, null, null, null, null));
        this.listState = new qb.r0_2(this.uiState);
        this.pageIndex = FlowKt.MutableStateFlow(0);
        // Each pageIndex value, starting at 0, runs through mapLatest with this view model given
        // to the transform; the result is joined with uiState below.
        Flow latestFlow = FlowKt.mapLatest(this.pageIndex, new VmVisualPropertySuspendArguments(null, this, 3));
        GalroNixSuspendLambda combineLambda = new GalroNixSuspendLambda(3, null, 2);
        CombinedFlow combinedFlow = new CombinedFlow(latestFlow, this.uiState, combineLambda);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.flow.SharingStarted eventChannel = qb.y0_2.a(2);
        // Default-argument masks of the initial UI state
        boolean defaultFlag = (0x1ffb & 4) == 0;
        // 0x1ffb has bit 0x4 clear, so defaultFlag above is true; bit 0x10 is set, so defaultList
        // below becomes this empty list rather than null.
        java.util.List emptyList = EmptyLists.INSTANCE;
        java.util.List defaultList = (0x1ffb & 0x10) != 0 ? emptyList : null;
        // pageFlow is started in viewModelScope with the VmBackupUiState built here as its
        // starting value; onEvent reads it synchronously through getValue.
        this.pageFlow = FlowKt.stateIn(combinedFlow, viewModelScope, eventChannel, new VmBackupUiState(null, false, defaultFlag, null, defaultList, emptyList, null, null, null, null, null, null, null));
    }

    /**
     * The screen's events (the backup route's onEvent): handled as the screen's own handler does. The route's
     * own two are first put as the list's rows send them: the VM the route was opened for is asked to be
     * backed up (RequestBackup), and restore asks where to restore the backup chosen at that index of the
     * list (RequestRestore).
     */
    public final void onEvent(BackupEvent event) {
        // Every lookup below uses this one snapshot, so a list update that lands during the call
        // is not seen until the next event.
        VmBackupUiState page = pageFlow.getValue();
        if (event instanceof VmBackupEvent.SelectVm) {
            int vmId = ((VmBackupEvent.SelectVm) event).getVmId();
            // Each instance with the matching id produces its own RequestBackup, because the loop
            // does not stop at the first hit; an id that matches none does nothing.
            for (Object vm : page.instances) {
                if (((app.vm.model.VmInstance) vm).id == vmId) {
                    // Re-entered through onEvent, so the new event goes through the same dispatch
                    // as one sent by the screen.
                    onEvent(new RequestBackup((app.vm.model.VmInstance) vm));
                }
            }
            return;
        }
        if (event instanceof VmBackupEvent.Restore) {
            int index = ((VmBackupEvent.Restore) event).getIndex();
            // An index at or past the end of the backups list, such as 3 in a list of 3, is
            // ignored.
            if (index < page.backups.size()) {
                onEvent(new RequestRestore((app.vm.model.BackupRecord) page.backups.get(index)));
            }
            return;
        }
        // Every other event ends here, handed to a LambdaDispatcher bound to this view model.
        new app.solvoza.LambdaDispatcher(1, this, BackupViewModel.class, "onEvent", "onEvent(Lapp/backup/event/BackupAction;)V", 0, 0, 24).invoke(event);
    }

    public final void requestPageLoad(BackupItem request) {
        // A new load starts only when loadJob and saveJob are each either absent or inactive;
        // otherwise the request is dropped without notice.
        Job generation = this.loadJob;
        if (generation == null || !generation.isActive()) {
            Job generation2 = this.saveJob;
            if (generation2 == null || !generation2.isActive()) {
                MutableStateFlow mutableStateFlow = this.uiState;
                // compareAndSet retry loop: if another writer changed uiState between the read and
                // the write, the copy is rebuilt from the fresh value instead of overwriting that
                // change.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    VmBackupLocalState vmBackupLocalState = (VmBackupLocalState) value;
                    Integer vmId = request.vmId();
                    if (mutableStateFlow.compareAndSet(value, VmBackupLocalState.copy$default(vmBackupLocalState, null, null, vmId, request, null, null, null, null, null, null, 768))) {
                        // The job launches only after the request is stored in uiState. It is kept
                        // in loadJob, so calls made while it runs are dropped by the check above.
                        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineTask(request, this, null, 3), 3);
                        return;
                    }
                }
            }
        }
    }

    /** The name the event handler reads the list's state by. */
    public final qb.r0_2 listState;
}
