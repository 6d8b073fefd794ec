package tasks;

/**
 * The state of a task in the task center: waiting, running, done, failed or cancelled. The task row
 * shows its status line from it.
 */
public interface TaskState {
}
