package tasks;

/** A text of a task (a message or a hint) that the task row resolves when it shows it. */
public interface TextResource {
}
