// Part p24: stand-in for a task of the task loop DispatchRunnable2's default kind runs (its name, queue and one run,
// which returns the delay before the next in nanoseconds, or -1). Nothing in this program builds that kind or a Task.
package tasks;

public abstract class Task extends LogMessage {
    public final String name;
    public TaskQueue queue;

    protected Task(String name) {
        super(name);
        this.name = name;
    }

    public abstract long run();
}
