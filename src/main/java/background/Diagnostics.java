package background;

import app.vm.model.Failed;
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;

/**
 * The application component's diagnostics service (binding lazyDiagnostics), as its users hold it:
 * CrashDiagnostics implements it, and callers that report through it cast to that class or hand it
 * to the reporting helpers.
 */
public interface Diagnostics {
    /** Reports a failed operation of the VM (null for none): the task center's report of a failed task. */
    void reportFailure(Integer vmId, VmTask operation, Failed failed, Throwable throwable, VmDiagnosticsContext context);

    /** Drops a deleted VM's records (its context and boot snapshot); a reporter that keeps none has nothing to drop. */
    default void discard(int vmId) {
    }

    /** Stores the VM's diagnostics context (CrashDiagnostics keeps it for later reports); a reporter that keeps none ignores it. */
    default void putContext(int vmId, VmDiagnosticsContext context) {
    }
}
