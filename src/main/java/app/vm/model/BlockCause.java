package app.vm.model;

/** Why an action on a task is blocked. */
public enum BlockCause {
    /** The running task cannot be paused or cancelled. */
    UNINTERRUPTIBLE
}
