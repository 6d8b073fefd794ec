package helpers;

import app.telridor.TaskActionsKt;
import app.vm.model.TaskAction;
import app.vm.model.VmTask;
import com.galtator.plus.feature.telridor.TelriDorSheetActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The release build's merged callback (tasks.IndexedCallback holds its kind 10) in the form the task sheet
 * builds it: kind 11 hands a task row's command to the sheet activity's task center (app.ui.SolvoZaContent kind 2).
 */
public final class IndexedCallback implements Function2<Object, Object, Unit> {
    public final TelriDorSheetActivity activity;
    public final int kind;
    public final Integer vmId;

    public IndexedCallback(TelriDorSheetActivity activity, int kind, Integer vmId) {
        this.activity = activity;
        this.kind = kind;
        this.vmId = vmId;
    }

    @Override
    public Unit invoke(Object task, Object action) {
        if (kind != 11) {
            throw new IllegalStateException("IndexedCallback kind " + kind);
        }
        TaskActionsKt.applyTaskAction(activity, (VmTask) task, (TaskAction) action);
        return Unit.INSTANCE;
    }
}
