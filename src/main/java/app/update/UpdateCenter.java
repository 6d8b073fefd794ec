package app.update;

import app.backup.event.CoroutineTask;

import nb.c0_2;
import nb.i1_2;
import nb.q1_2;
import nb.z_2;

import qb.g1_2;
import qb.r0_2;

/**
 * Holds the latest update, the check status and a pending version code. Each public read view is
 * built over its matching state.
 */
public final class UpdateCenter {
    public final UpdateApi docs;
    public final z_2 scope;
    public final g1_2 latestState;
    public final r0_2 latest;
    public final g1_2 statusState;
    public final r0_2 status;
    public final g1_2 pendingState;
    public final r0_2 pending;
    public volatile boolean checking;
    public q1_2 checkJob;

    public UpdateCenter(UpdateApi docs, z_2 scope) {
        za.j_2.g(docs, "docs");
        za.j_2.g(scope, "scope");
        this.docs = docs;
        this.scope = scope;
        g1_2 c = qb.l_2.c(null);
        this.latestState = c;
        this.latest = new r0_2(c);
        // Status starts at Idle until a check is launched.
        g1_2 c2 = qb.l_2.c(UpdateStatus.Idle);
        this.statusState = c2;
        this.status = new r0_2(c2);
        g1_2 c3 = qb.l_2.c(null);
        this.pendingState = c3;
        this.pending = new r0_2(c3);
    }

    /**
     * Synchronized so two callers cannot both pass the checks below and launch two jobs. Returns
     * at once while checking is set.
     */
    public final synchronized void checkForUpdate() {
        i1_2 job = this.checkJob;
        if (this.checking) {
            return;
        }
        // Start a new check only when no previous check is still active
        if (job == null || !job.g()) {
            g1_2 mutableStateFlow = this.statusState;
            // Checking is published before launch, so observers never see an active job with an
            // Idle status.
            mutableStateFlow.l(null, UpdateStatus.Checking);
            this.checkJob = c0_2.v(this.scope, null, null, new CoroutineTask(this, null, 14), 3);
        }
    }

}
