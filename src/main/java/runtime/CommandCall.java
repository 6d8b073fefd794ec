package runtime;

import app.vm.model.TaskAction;
import kotlin.jvm.functions.Function1;

/** The click of a task row's action button (kind 6, ui.task.TaskUiKt.TaskActions): hands the row's command to its callback. */
public final class CommandCall implements ya.a_2 {
    public final Function1 onCommand;
    public final int kind;
    public final TaskAction command;

    public CommandCall(Function1 onCommand, int kind, TaskAction command) {
        this.onCommand = onCommand;
        this.kind = kind;
        this.command = command;
    }

    @Override
    public Object a() {
        if (kind != 6) {
            throw new IllegalStateException("CommandCall kind " + kind);
        }
        onCommand.invoke(command);
        return kotlin.Unit.INSTANCE;
    }
}
