/*
 * Starts a job from a back-press handler and runs at most one at a time. The callback is created
 * disabled through super(false), so it runs only after something enables it. Each back press hands
 * the scope, vmConfig, vmId, dispatcher and state to a new FileBackupTask, and passes that task to
 * nb.c0_2.v.
 */
package app.vmlist2;

import app.coroutines.FileBackupTask;

public final class PreviewJob extends androidx.activity.OnBackPressedCallback {
    public final androidx.activity.OnBackPressedDispatcher onResult;
    public final DisplayHost vmConfig;
    public final androidx.compose.runtime.MutableState state;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int vmId;
    /**
     * The last Job returned; it is null until the first back press.
     */
    public kotlinx.coroutines.Job job;

    public PreviewJob(kotlinx.coroutines.CoroutineScope scope, DisplayHost vmConfig, int vmId, androidx.activity.OnBackPressedDispatcher onResult, androidx.compose.runtime.MutableState model) {
        super(false);
        this.scope = scope;
        this.vmConfig = vmConfig;
        this.vmId = vmId;
        this.onResult = onResult;
        this.state = model;
    }

    // Starts the preview job unless one is still active.
    @Override
    public final void handleOnBackPressed() {
        kotlinx.coroutines.Job current = this.job;
        // While the earlier job is active, a press does nothing. A null or finished job allows a
        // new start.
        if (current != null && current.isActive()) {
            return;
        }
        androidx.activity.OnBackPressedDispatcher result = this.onResult;
        final androidx.compose.runtime.MutableState model = this.state;
        final DisplayHost vmApi = this.vmConfig;
        final int vmId = this.vmId;
        final PreviewJob task = this;
        // The callback passes itself into the task together with the dispatcher and state.
        this.job = nb.c0_2.v(this.scope, null, null, new FileBackupTask(vmApi, vmId, task, result, model, null), 3);
    }
}
