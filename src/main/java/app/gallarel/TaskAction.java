/*
 * FilesAction that pairs a VM task with the action to run on it, compared and hashed by both
 * values.
 */
package app.gallarel;

import app.vm.model.VmTask;

public final class TaskAction implements FilesAction {
    public final VmTask task;
    public final app.vm.model.TaskAction action;

    public TaskAction(VmTask vmTask, app.vm.model.TaskAction taskAction) {
        za.j_2.g(vmTask, "task");
        za.j_2.g(taskAction, "action");
        this.task = vmTask;
        this.action = taskAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskAction taskAction)) {
            return false;
        }
        // The task goes through za.j_2.b, while the action is compared by reference, so only the
        // same action instance matches.
        return za.j_2.b(this.task, taskAction.task) && this.action == taskAction.action;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() + (this.task.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TaskAction(task=" + this.task + ", action=" + this.action + ')';
    }
}
