/*
 * Holds one SuspendTask, set at construction and never replaced.
 */
package app.vmlist2;

import app.sync.SuspendTask;

public final class ProbeHolder {
    public final SuspendTask task;

    public ProbeHolder(SuspendTask task) {
        this.task = task;
    }
}
