package app.update;

import app.backup.event.CoroutineTask;

import nb.c0_2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;
import qb.r0_2;

/**
 * Holds the latest update, the check status and a pending version code. Each public read view is
 * built over its matching state.
 */
public final class UpdateCenter {
    public final UpdateApi docs;
    public final CoroutineScope scope;
    public final MutableStateFlow latestState;
    public final r0_2 latest;
    public final MutableStateFlow statusState;
    public final r0_2 status;
    public final MutableStateFlow pendingState;
    public final r0_2 pending;
    // latest and status under the names the mine tab's loaders read them by
    public final r0_2 stateFlow;
    public final r0_2 eventFlow;
    public volatile boolean checking;
    // set once a check has had its answer (the update check's task, CoroutineTask kind 14)
    public volatile boolean hasChecked;
    public Job checkJob;

    public UpdateCenter(UpdateApi docs, CoroutineScope scope) {
        za.j_2.g(docs, "docs");
        za.j_2.g(scope, "scope");
        this.docs = docs;
        this.scope = scope;
        MutableStateFlow c = qb.l_2.c(null);
        this.latestState = c;
        this.latest = new r0_2(c);
        // Status starts at Idle until a check is launched.
        MutableStateFlow c2 = qb.l_2.c(UpdateStatus.Idle);
        this.statusState = c2;
        this.status = new r0_2(c2);
        MutableStateFlow c3 = qb.l_2.c(null);
        this.pendingState = c3;
        this.pending = new r0_2(c3);
        this.stateFlow = this.latest;
        this.eventFlow = this.status;
    }

    /** {@link #checkForUpdate} under the name the device settings' retry calls it by (galronix.ui.ActionDispatcher kind 17). */
    public final void refresh() {
        checkForUpdate();
    }

    /**
     * Synchronized so two callers cannot both pass the checks below and launch two jobs. Returns
     * at once while checking is set.
     */
    public final synchronized void checkForUpdate() {
        Job job = this.checkJob;
        if (this.checking) {
            return;
        }
        // Start a new check only when no previous check is still active
        if (job == null || !job.isActive()) {
            MutableStateFlow mutableStateFlow = this.statusState;
            // Checking is published before launch, so observers never see an active job with an
            // Idle status.
            mutableStateFlow.setValue(UpdateStatus.Checking);
            this.checkJob = c0_2.v(this.scope, null, null, new CoroutineTask(this, null, 14), 3);
        }
    }

}
