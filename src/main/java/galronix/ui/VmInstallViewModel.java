/*
 * Holds the install sheet state in a MutableStateFlow, which starts as the all-default
 * VmInstallState and is exposed through stateReader. refreshIfCurrent clears the picking flag only
 * for the latest request id. onCleared closes any pending install draft unless the install
 * finished.
 */
package galronix.ui;

import androidx.lifecycle.ViewModel;

import com.galtator.logger.VMOSLogger;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import qb.r0_2;
import kotlin.jvm.internal.Intrinsics;
import app.vm.model.VmInstance;
import app.coroutines.TaskCenter;
import app.vm2.EngineController;
import app.vm2.VmRepository;

public final class VmInstallViewModel extends ViewModel {
    public final EngineController apps;
    public final MutableStateFlow stateFlow;
    public final r0_2 stateReader;
    public final TaskCenter taskCenter;
    public final VmRepository vms;
    public PackageSession installDraft;
    /**
     * Id of the current pick request. refreshIfCurrent ignores any other id and increments this
     * one when it acts.
     */
    public long lastRequest;
    public boolean installDone;
    public VmInstance state;

    public VmInstallViewModel(EngineController engineController, VmRepository vmRepository, TaskCenter taskCenter) {
        Intrinsics.checkNotNullParameter(engineController, "apps");
        Intrinsics.checkNotNullParameter(vmRepository, "vms");
        Intrinsics.checkNotNullParameter(taskCenter, "taskCenter");
        this.apps = engineController;
        this.vms = vmRepository;
        this.taskCenter = taskCenter;
        this.stateFlow = StateFlowKt.MutableStateFlow(new VmInstallState(0, 2047, null, false));
        this.stateReader = new r0_2(this.stateFlow);
    }

    @Override
    public final void onCleared() {
        // A finished install keeps its session. Otherwise the draft is closed, and a failure to
        // close is logged rather than rethrown.
        if (this.installDone) {
            return;
        }
        try {
            PackageSession packageSession = this.installDraft;
            if (packageSession != null) {
                packageSession.close();
            }
        } catch (Exception e) {
            VMOSLogger.et("VmInstall", "install draft cleanup failed", e);
        }
    }

    public final void refreshIfCurrent(long requestId) {
        if (requestId != this.lastRequest) {
            return;
        }
        MutableStateFlow mutableStateFlow = this.stateFlow;
        // When picking is already false, nothing changes and lastRequest is not advanced.
        if (((VmInstallState) mutableStateFlow.getValue()).picking) {
            // Advancing the id makes any later call with the same id return early, so the flag is
            // cleared once per request.
            this.lastRequest++;
            // Clear the picking flag
            while (true) {
                Object value = mutableStateFlow.getValue();
                // Retries compareAndSet until no other writer has changed the state between the
                // read and the write. Mask 2031 keeps every field except picking, which is set to
                // false.
                if (mutableStateFlow.compareAndSet(value, VmInstallState.copy((VmInstallState) value, null, 0, null, null, false, false, false, null, null, false, null, 2031))) {
                    return;
                }
            }
        }
    }
}
