/*
 * Three-argument coroutine step that receives a flow collector, a throwable and a continuation. e
 * builds a fresh step bound to the same request, counters and coordinator, stores the throwable in
 * it and runs its t at once. That t updates the coordinator's restore state from the counters'
 * version code and may delete the request's staged source file.
 */
package app.vm2;

import app.helpers.CommonUtils;
import app.vm.RestoreState;
import app.vm.setup.RestoreNewVmRequest;
import com.galtator.logger.VMOSLogger;
import java.io.File;
import java.util.Set;

public final class RestoreVmCleanupStep extends qa.i_2 implements ya.f_2 {
    public final InstallProgressCounters vmState;
    public final RestoreCoordinator vmManager;
    public final RestoreNewVmRequest request;
    public Throwable failure;

    public RestoreVmCleanupStep(kotlin.coroutines.Continuation continuation, RestoreNewVmRequest restoreNewVmRequest, InstallProgressCounters installProgressCounters, RestoreCoordinator restoreCoordinator) {
        super(3, continuation);
        this.vmState = installProgressCounters;
        this.vmManager = restoreCoordinator;
        this.request = restoreNewVmRequest;
    }

    @Override
    public final Object e(Object obj , Object obj2, Object obj3) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) obj ;
        Throwable th = (Throwable) obj2;
        // A new instance is made per call, so failure is never shared between invocations that
        // reuse this step.
        RestoreVmCleanupStep step = new RestoreVmCleanupStep((kotlin.coroutines.Continuation) obj3, this.request, this.vmState, this.vmManager);
        step.failure = th;
        step.t(ka.r_2.a);
        return ka.r_2.a;
    }


    @Override
    public Object t(Object obj) {
        CommonUtils.unwrapFailure(obj);
        // Returns early if a throwable was passed in or vmState.ready is set, leaving both the
        // restore state and the staged file untouched.
        if (this.failure != null || this.vmState.ready) {
            return ka.r_2.a;
        }
        // A null versionCode skips only the state update; the file cleanup below still runs.
        Number number = this.vmState.versionCode;
        if (number != null) {
            RestoreState vmCloner = this.vmManager.restores;
            int vmInstance = number.intValue();
            Object value;
            // Compare-and-set loop: it reads the current set and computes la.c0_2.M of the version
            // code and that set. It retries if another thread replaced the value in between, so
            // concurrent updates are not lost.
            do {
                value = vmCloner.state.getValue();
            } while (!vmCloner.state.compareAndSet(value, la.c0_2.M(vmInstance, (Set) value)));
        }
        this.vmManager.getClass();
        RestoreNewVmRequest request = this.request;
        // The staged file is removed only when the request asks for it and the file still exists.
        // A failed delete is logged with the request id, and the step still completes normally.
        if (request.deleteSourceWhenDone) {
            File staged = request.source;
            if (staged.exists()) {
                boolean deleted = staged.delete();
                if (!deleted) {
                    VMOSLogger.wt("RestoreNewVm", "staged backup copy not deleted request=%s", this.request.requestId);
                }
            }
        }
        return ka.r_2.a;
    }
}
