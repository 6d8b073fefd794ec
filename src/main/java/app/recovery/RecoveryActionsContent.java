package app.recovery;

import androidx.compose.runtime.Composer;
import app.vm.model.BackupRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Card bodies of the backup screen, by kind. Kind 4 (ReadStateComponents.BackupActions): a listed backup's summary;
 * the card's menu holds its restore and delete actions, and action is the restore one.
 */
public final class RecoveryActionsContent implements Function3 {
    public final Function0 action;
    public final int kind;
    public final BackupRecord record;

    public RecoveryActionsContent(Function0 action, int kind, BackupRecord record) {
        this.action = action;
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind != 4) {
            throw new IllegalStateException("RecoveryActionsContent kind " + this.kind);
        }
        RecoveryActionsKt.BackupRecordSummary(this.record, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
