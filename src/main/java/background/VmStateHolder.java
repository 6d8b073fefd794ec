package background;

import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;

public final class VmStateHolder {
    /**
     * Every field is volatile, so a write on one thread is visible to readers on others. Only
     * exitCode has a setter.
     */
    public volatile Integer exitCode;
    public volatile VmDiagnosticsContext diagnostics;
    public volatile Throwable error;
    public volatile VmTask currentTask;

    /** The latest step of the ROM fetch of a running upgrade. */
    public volatile Object romProgress;

    /** The cause of the last failed step, as the upgrade records it: the same field as error. */
    public final Throwable getLastFailure() {
        return this.error;
    }

    public final void setLastFailure(Throwable failure) {
        this.error = failure;
    }

    public final void setExitCode(Integer num) {
        this.exitCode = num;
    }

    /** The holder read as the source of the VM's current diagnostics context (TimeoutFlowCollector). */
    public final VmStateHolder getDiagnosticsSource() {
        return this;
    }

    /** The diagnostics context last stored in the holder. */
    public final VmDiagnosticsContext currentContext() {
        return this.diagnostics;
    }

    /** The fields under the names EngineTaskContinuation reads and sets them by (diagnostics.DiagnosticsRecord). */
    public final VmTask getCategory() {
        return this.currentTask;
    }

    public final void setCategory(VmTask category) {
        this.currentTask = category;
    }

    public final Integer getInstanceId() {
        return this.exitCode;
    }

    public final void setInstanceId(Integer instanceId) {
        this.exitCode = instanceId;
    }

    public final VmDiagnosticsContext getContext() {
        return this.diagnostics;
    }

    public final void setContext(VmDiagnosticsContext context) {
        this.diagnostics = context;
    }

    /** The diagnostics context to report with: the stored one, else an empty one. */
    public final VmDiagnosticsContext diagnosticsContext() {
        VmDiagnosticsContext context = this.diagnostics;
        return context != null ? context : new VmDiagnosticsContext(255);
    }
}
