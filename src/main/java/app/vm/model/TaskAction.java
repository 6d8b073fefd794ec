/*
 * The four actions VmTask.nextAction can offer for a task.
 */
package app.vm.model;

/** 任务可施加的动作。 */
public enum TaskAction {
    PAUSE,
    RESUME,
    CANCEL,
    RETRY;
}
