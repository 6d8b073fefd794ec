package app.jobs;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds at most one running job. The launch task of androidx.lifecycle.q_2 (case 22) takes the
 * previous job out of the slot, hands it to the task it starts, and publishes the new job only
 * while the slot is still empty. It is the text cursor's animation state (o0.g_2): the started
 * task (CoroutineTask kind 17) blinks the cursor's alpha {@link #c} when {@link #a} is set.
 */
public final class JobHolder {
    /** Whether the cursor blinks; when clear it stays shown until the task is cancelled. */
    public final boolean a;
    /** The cursor's alpha. */
    public final v0.b1_2 c = new v0.b1_2(0f);
    /** The job now held; empty until the first launch. */
    public final AtomicReference job = new AtomicReference();

    public JobHolder(boolean a) {
        this.a = a;
    }
}
