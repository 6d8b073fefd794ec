// Part p24: stand-in for the runner whose task loop DispatchRunnable2's default kind is (its logger, the count of
// active loops, the next task to run and a task's finish). Nothing in this program builds that kind or a TaskRunner.
package tasks;

import java.util.logging.Logger;

public abstract class TaskRunner {
    public final Logger logger;
    public int activeCount;

    protected TaskRunner(Logger logger) {
        this.logger = logger;
    }

    public abstract Task nextTask();

    protected abstract void finish(Task task, long delayNs, boolean completed);

    public static void finishTask(TaskRunner runner, Task task, long delayNs, boolean completed) {
        runner.finish(task, delayNs, completed);
    }
}
