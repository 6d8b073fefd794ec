/*
 * Action that pairs one VmTask with the kind of operation requested on it; both fields are
 * required non-null and both take part in equality.
 */
package galronix.ui;

import kotlin.jvm.internal.Intrinsics;
import app.vm.model.VmTask;

public class TaskAction implements AppsAction {
    public final VmTask task;
    /**
     * The model type has the same simple name as this class, so it is written with its full
     * package name.
     */
    public final app.vm.model.TaskAction kind;

    public TaskAction(VmTask vmTask, app.vm.model.TaskAction taskActionKind) {
        Intrinsics.checkNotNullParameter(vmTask, "task");
        Intrinsics.checkNotNullParameter(taskActionKind, "kind");
        this.task = vmTask;
        this.kind = taskActionKind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskAction)) {
            return false;
        }
        TaskAction taskAction = (TaskAction) obj;
        if (!Intrinsics.areEqual(this.task, taskAction.task) || this.kind != taskAction.kind) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The kind hash plus the task hash times 31; for example, task hash 10 and kind hash 4
        // give 314.
        return this.kind.hashCode() + (this.task.hashCode() * 31);
    }

    public final String toString() {
        return "TaskAction(task=" + this.task + ", kind=" + this.kind + ")";
    }
}
