package app.plugin;

import app.gallarel.PluginDialogs;
import app.session.SessionHandle;
import java.util.ArrayList;
import kotlin.Unit;

/** The restart of PluginDialogs.PluginConfirmDialog with its arguments (kind 0 once confirmed, 1 while shown). */
public final class ConfirmDialogRestart implements ya.e_2 {
    private final int index;
    private final ArrayList changes;
    private final ya.a_2 onConfirm;
    private final ya.a_2 onDismiss;
    private final SessionHandle session;
    private final int changed;
    private final int kind;

    public ConfirmDialogRestart(int index, ArrayList changes, ya.a_2 onConfirm, ya.a_2 onDismiss, SessionHandle session, int changed, int kind) {
        this.index = index;
        this.changes = changes;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.session = session;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        PluginDialogs.PluginConfirmDialog(index, changes, onConfirm, onDismiss, session, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
