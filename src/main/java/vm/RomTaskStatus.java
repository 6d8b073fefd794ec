package vm;

import app.vm.model.ErrorInfo;

import tasks.TaskError;

/** The state of a VM's ROM task that the update banner shows: its stage and, once it failed, its error. */
public final class RomTaskStatus {
    public final ErrorInfo stage;
    public final TaskError error;

    public RomTaskStatus(ErrorInfo stage, TaskError error) {
        this.stage = stage;
        this.error = error;
    }
}
