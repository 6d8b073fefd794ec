package app.backup.event;

import app.runtime2.Composer;
import app.vm.model.BackupRecord;
import kotlin.jvm.functions.Function0;

/** Restart block of a backup row's actions (ReadStateComponents.BackupActions, kind 0): the same arguments, changed ORed with 1. */
public final class SingleScanTaskRunner implements ya.e_2 {
    public final BackupRecord record;
    public final boolean selected;
    public final Function0 onRestore;
    public final Function0 onDelete;
    public final int changed;
    public final int kind;

    public SingleScanTaskRunner(BackupRecord record, boolean selected, Function0 onRestore, Function0 onDelete, int changed, int kind) {
        this.record = record;
        this.selected = selected;
        this.onRestore = onRestore;
        this.onDelete = onDelete;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        ReadStateComponents.BackupActions(this.record, this.selected, this.onRestore, this.onDelete, (Composer) composerArg, v0.p_2.L(this.changed | 1));
        return ka.r_2.a;
    }
}
