/*
 * Zero-argument callback that sends one event for one BackupRecord to $onEvent; $kind picks it: 0
 * RequestRestore, 1 RequestDelete, 2 RestoreAsNew, and any other value, negatives included,
 * ConfirmDelete. ReadStateListContent builds kinds 0 and 1 for each backup row. Each call builds a
 * new event object and returns Unit.
 */
package app.backup.event;

import app.vm.model.BackupRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReadStateItemAction implements Function0 {
    public final int $kind;
    public final Function1 $onEvent;
    public final BackupRecord $item;

    public ReadStateItemAction(Function1 function1, BackupRecord backupRecord, int i) {
        this.$kind = i;
        this.$onEvent = function1;
        this.$item = backupRecord;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                this.$onEvent.invoke(new RequestRestore(this.$item));
                return Unit.INSTANCE;
            case 1:
                this.$onEvent.invoke(new RequestDelete(this.$item));
                return Unit.INSTANCE;
            case 2:
                this.$onEvent.invoke(new RestoreAsNew(this.$item));
                return Unit.INSTANCE;
            default:
                this.$onEvent.invoke(new ConfirmDelete(this.$item));
                return Unit.INSTANCE;
        }
    }
}
