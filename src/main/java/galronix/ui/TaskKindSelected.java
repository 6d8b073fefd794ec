package galronix.ui;

import app.vm.model.VmTask;

/**
 * A task row's action chosen on the apps screen (TaskDispatcher variant 0): the task action the view model
 * handles (GalroNixViewModel.handleEvent), under the name the dispatcher builds it by.
 */
public final class TaskKindSelected extends TaskAction {
    public TaskKindSelected(VmTask task, app.vm.model.TaskAction kind) {
        super(task, kind);
    }
}
