package app.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** The restart of DialogComponents.alertDialog: it runs again with its arguments. */
public final class AlertDialogRestart implements ya.e_2 {
    public final String dismissText;
    public final ya.a_2 onDismiss;
    public final String confirmText;
    public final ya.a_2 onConfirm;
    public final Modifier modifier;
    public final boolean destructive;
    public final boolean confirmEnabled;
    public final boolean dismissEnabled;
    public final String confirmTag;
    public final String dismissTag;
    public final String neutralText;
    public final ya.a_2 onNeutral;
    public final boolean neutralEnabled;
    public final String neutralTag;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AlertDialogRestart(String dismissText, ya.a_2 onDismiss, String confirmText, ya.a_2 onConfirm, Modifier modifier, boolean destructive, boolean confirmEnabled, boolean dismissEnabled, String confirmTag, String dismissTag, String neutralText, ya.a_2 onNeutral, boolean neutralEnabled, String neutralTag, int changed, int changed1, int defaults) {
        this.dismissText = dismissText;
        this.onDismiss = onDismiss;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.destructive = destructive;
        this.confirmEnabled = confirmEnabled;
        this.dismissEnabled = dismissEnabled;
        this.confirmTag = confirmTag;
        this.dismissTag = dismissTag;
        this.neutralText = neutralText;
        this.onNeutral = onNeutral;
        this.neutralEnabled = neutralEnabled;
        this.neutralTag = neutralTag;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        DialogComponents.alertDialog(this.dismissText, this.onDismiss, this.confirmText, this.onConfirm, this.modifier, this.destructive, this.confirmEnabled, this.dismissEnabled, this.confirmTag, this.dismissTag, this.neutralText, this.onNeutral, this.neutralEnabled, this.neutralTag, (v0.f0_2) composer, v0.p_2.L(this.changed | 1), v0.p_2.L(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
