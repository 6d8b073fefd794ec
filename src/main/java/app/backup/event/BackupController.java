package app.backup.event;

import app.runtime2.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Restart block of the backup screen's state composables: invokes kind 0 (ProgressItem) or kind 1
 * (ReadStateContent) again with the same state and handler; the changed bits are ORed with 1.
 */
public final class BackupController implements ya.e_2 {
    public final VmBackupUiState state;
    public final Function1 onEvent;
    public final int changed;
    public final int kind;

    public BackupController(VmBackupUiState state, Function1 onEvent, int changed, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = v0.p_2.L(this.changed | 1);
        if (this.kind == 0) {
            ReadStateComponents.ProgressItem(this.state, this.onEvent, composer, flags);
        } else {
            ReadStateComponents.ReadStateContent(this.state, this.onEvent, composer, flags);
        }
        return ka.r_2.a;
    }
}
