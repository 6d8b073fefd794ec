/*
 * One VM task: its VmTaskSpec, its current BackupState progress, its queue, start and finish
 * times, and a paused flag. instance is set to the same object as spec. nextAction combines
 * progress, paused and the spec's interruption setting to decide the single action a task offers
 * now, returning an AvailableAction, a Blocked or NoAction.INSTANCE. equals, hashCode and toString
 * cover the six stored fields other than instance.
 */
package app.vm.model;

import java.util.Objects;

/** 一条任务。spec 给出任务规格，progress 给出当前进度。 */
public final class VmTask {

    public final VmTaskSpec spec;

    public final BackupState progress;

    public final long queuedAtMillis;

    /**
     * The start and finish times are boxed and may be null; equals and hashCode each treat null as
     * a value of its own.
     */
    public final Long startedAtMillis;

    public final Long finishedAtMillis;

    public final boolean paused;

    /** The task's spec under the name the activation screen's task list reads its id by. */
    public final VmTaskSpec instance;

    public VmTask(VmTaskSpec spec, BackupState progress, long queuedAtMillis, Long startedAtMillis, Long finishedAtMillis, boolean paused) {
        this.spec = spec;
        this.instance = spec;
        this.progress = progress;
        this.queuedAtMillis = queuedAtMillis;
        this.startedAtMillis = startedAtMillis;
        this.finishedAtMillis = finishedAtMillis;
        this.paused = paused;
    }

    /** 任务下一步可施加的动作。*/
    public final BlockReason nextAction() {
        // A Failed progress offers RETRY only when retryable is true. A non-retryable failure
        // skips the else branch and reaches NoAction.
        if (this.progress instanceof Failed) {
            if (((Failed) (this.progress)).retryable) {
                return new AvailableAction(TaskAction.RETRY);
            }
        } else if (!ActiveStateKt.isTerminal(this.progress)) {
            // paused is checked before the kind of progress, so a paused task offers RESUME even
            // when its RunningProgress is not cancellable.
            if (this.paused) {
                return new AvailableAction(TaskAction.RESUME);
            } else if (this.progress instanceof RunningProgress) {
                // For running progress, a non-cancellable job gives Blocked. Otherwise PAUSABLE
                // gives PAUSE, CANCELLABLE gives CANCEL, and any other interruption gives Blocked.
                if (!((RunningProgress) (this.progress)).cancellable) {
                    return new Blocked();
                } else if (this.spec.interruption == Interruptibility.PAUSABLE) {
                    return new AvailableAction(TaskAction.PAUSE);
                } else {
                    return this.spec.interruption == Interruptibility.CANCELLABLE ? new AvailableAction(TaskAction.CANCEL) : new Blocked();
                }
            } else {
                // Any other progress that is neither terminal nor paused can be cancelled.
                return new AvailableAction(TaskAction.CANCEL);
            }
        }
        // Reached for terminal progress and for non-retryable failures.
        return NoAction.INSTANCE;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof VmTask)) {
                return false;
            }

            VmTask vmTask = (VmTask) other;
            return Objects.equals(this.spec, vmTask.spec)
                    && Objects.equals(this.progress, vmTask.progress)
                    && this.queuedAtMillis == vmTask.queuedAtMillis
                    && Objects.equals(this.startedAtMillis, vmTask.startedAtMillis)
                    && Objects.equals(this.finishedAtMillis, vmTask.finishedAtMillis)
                    && this.paused == vmTask.paused;
        }

        return true;
    }

    public final int hashCode() {
        // spec and progress are hashed directly, so both must be non-null.
        int result = this.spec.hashCode() * 31;
        result = ((this.progress.hashCode() + result) * 31 + Long.hashCode(this.queuedAtMillis)) * 31;
        Long startedAtMillis = this.startedAtMillis;
        result = (result + (startedAtMillis == null ? 0 : startedAtMillis.hashCode())) * 31;
        Long finishedAtMillis = this.finishedAtMillis;
        result = (result + (finishedAtMillis != null ? finishedAtMillis.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.paused) + result;
    }

    public final String toString() {
        VmTaskSpec spec = this.spec;
        BackupState progress = this.progress;
        long queuedAtMillis = this.queuedAtMillis;
        Long startedAtMillis = this.startedAtMillis;
        Long finishedAtMillis = this.finishedAtMillis;
        boolean paused = this.paused;
        StringBuilder sb = new StringBuilder();
        sb.append("VmTask(spec=");
        sb.append(spec);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", queuedAtMillis=");
        sb.append(queuedAtMillis);
        sb.append(", startedAtMillis=");
        sb.append(startedAtMillis);
        sb.append(", finishedAtMillis=");
        sb.append(finishedAtMillis);
        sb.append(", paused=");
        sb.append(paused);
        sb.append(")");
        return sb.toString();
    }
}
