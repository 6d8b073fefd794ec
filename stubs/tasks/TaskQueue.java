// Part p24: stand-in for the queue a task of DispatchRunnable2's task loop runs on (its name starts its log lines).
// Nothing in this program builds that kind or a TaskQueue.
package tasks;

public abstract class TaskQueue extends LogPrefix {
    protected TaskQueue(String name) {
        super(name);
    }
}
