package app.vm.model;

/** 虚拟机生命周期状态。 */
public enum VmState {
    UNKNOWN,
    NOT_INSTALLED,
    INSTALLING,
    UPGRADING,
    STARTING,
    RUNNING,
    SHUTTING_DOWN,
    SHUTDOWN,
    ABNORMAL_SHUTDOWN,
    DELETING,
    DELETE_FAILED;

    /**
     * Terminal covers the inactive states plus DELETE_FAILED. DELETING is transitional, not
     * terminal, and UNKNOWN is neither.
     */
    public final boolean isTerminal() {
        return this.isInactive() || this.isDeleteFailed();
    }

    public final boolean isShutdown() {
        return this == SHUTDOWN || this == ABNORMAL_SHUTDOWN;
    }

    public final boolean isDeleteFailed() {
        return this == DELETE_FAILED;
    }

    public final boolean isDeleting() {
        return this == DELETING;
    }

    public final boolean isDeletingOrFailed() {
        return this.isDeleting() || this.isDeleteFailed();
    }

    public final boolean isInactive() {
        return this == SHUTDOWN || this == ABNORMAL_SHUTDOWN || this == NOT_INSTALLED;
    }

    /**
     * UNKNOWN, RUNNING and the terminal states are never transitional.
     */
    public final boolean isTransitional() {
        return this == INSTALLING
                || this == UPGRADING
                || this == STARTING
                || this == SHUTTING_DOWN
                || this == DELETING;
    }

    /** A VM is busy while it is in a transitional state: a job on it is under way. */
    public final boolean isBusy() {
        return this.isTransitional();
    }

    /** The VM runs: what a change that needs it stopped waits on. */
    public final boolean isRunning() {
        return this == RUNNING;
    }

    /** A failed delete can be retried. */
    public final boolean isRetryable() {
        return this.isDeleteFailed();
    }

    /** A backup can be restored onto the VM: it is not running and no step on it is under way. */
    public final boolean isRestorable() {
        return this.isInactive();
    }

    /** The status dot pulses (isActive), as the detail screen reads it. */
    public final boolean isAnimated() {
        return this.isActive();
    }

    /** The VM runs or a step on it is under way: the list's status dot pulses for it. */
    public final boolean isActive() {
        return this.isRunning() || this.isTransitional();
    }

    /** The VM is not running: shut down (normally or not) or not installed yet. */
    public final boolean isStopped() {
        return this.isInactive();
    }

    /** A deletion is under way or has failed: the list shows the VM's deletion state. */
    public final boolean isDeletion() {
        return this.isDeletingOrFailed();
    }

    /** A change is under way on the VM: the list shows a spinner for it. */
    public final boolean isLoading() {
        return this.isTransitional();
    }

    /** No change is under way on the VM: a busy mark still kept for it is stale. */
    public final boolean isSettled() {
        return !this.isTransitional();
    }

    /** The VM has reached a terminal state: its display screen closes, its progress entries go. */
    public final boolean isFinished() {
        return this.isTerminal();
    }

    /** The status dot pulses (isActive), as the activation screen's VM row reads it. */
    public final boolean isPulsing() {
        return this.isActive();
    }
}
