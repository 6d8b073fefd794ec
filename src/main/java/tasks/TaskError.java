package tasks;

/** The typed error of a failed task; the task row takes its message and hint from it. */
public interface TaskError {
}
