package app.jobs;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds at most one running job. The launch task of androidx.lifecycle.q_2 (case 22) takes the
 * previous job out of the slot, hands it to the task it starts, and publishes the new job only
 * while the slot is still empty.
 */
public final class JobHolder {
    /** The job now held; empty until the first launch. */
    public final AtomicReference job = new AtomicReference();
}
