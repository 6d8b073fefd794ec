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

    public final void setExitCode(Integer num) {
        this.exitCode = num;
    }
}
