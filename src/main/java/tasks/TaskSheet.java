package tasks;

import androidx.compose.ui.Modifier;
import app.vm.model.VmTaskQueue;
import kotlin.jvm.functions.Function2;
import ui.task.VmTaskSheetKt;

/** The task sheet's content under the name the task-sheet activity's content gives it (app.ui.SolvoZaContent kind 2). */
public final class TaskSheet {
    private TaskSheet() {
    }

    /** The sheet's title and task groups for queue; a row's command goes to onAction with its task. No modifier is the plain one. */
    public static void content(VmTaskQueue queue, Function2 onAction, Modifier modifier, Object composer, int changed) {
        VmTaskSheetKt.renderTaskSheet(queue, ya.e_2.of(onAction), modifier != null ? modifier : Modifier.Companion, v0.f0_2.w(composer), changed);
    }
}
