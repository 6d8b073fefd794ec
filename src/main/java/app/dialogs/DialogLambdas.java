package app.dialogs;

import androidx.compose.foundation.layout.ColumnScope;
import app.gallarel.PluginDialogs;
import java.util.ArrayList;
import kotlin.Unit;

/** Kind 24: the plugin changes dialog's body (PluginDialogs.ConfirmDialogContent). */
public final class DialogLambdas implements ya.f_2 {
    private final ArrayList changes;
    private final ya.a_2 onConfirm;
    private final ya.a_2 onDismiss;
    private final int kind;

    public DialogLambdas(ArrayList changes, ya.a_2 onConfirm, ya.a_2 onDismiss, int kind) {
        this.changes = changes;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        PluginDialogs.ConfirmDialogContent((ColumnScope) scope, changes, onConfirm, onDismiss, (v0.f0_2) composer, 0);
        return Unit.INSTANCE;
    }
}
