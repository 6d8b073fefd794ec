package backup;

import app.backup.event.VmBackupUiState;
import kotlin.Unit;

/** The backup page's active task group (BackupTaskGroup) as a composable slot. */
public final class TaskGroupContent implements ya.e_2 {
    private final VmBackupUiState state;
    private final ya.c_2 onEvent;
    private final int kind;

    public TaskGroupContent(VmBackupUiState state, ya.c_2 onEvent, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changed) {
        v0.f0_2 c = v0.f0_2.w(composer);
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.T();
        } else {
            BackupTaskGroupKt.BackupTaskGroup(state, onEvent, c, 0);
        }
        return Unit.INSTANCE;
    }
}
