/*
 * Restart callback for SnackbarText. It holds every argument of one SnackbarText call and, when
 * invoked with a composer, calls SnackbarText again with them. The changed field holds the
 * maxLines value, which is forwarded in maxLines' position.
 */
package app.belvizo;

public final class SnackbarMessageContent implements ya.e_2 {
    public final String message;
    public final androidx.compose.ui.Modifier modifier;
    public final String actionLabel;
    public final ya.a_2 onAction;
    public final boolean withDismissAction;
    public final androidx.compose.ui.Modifier contentModifier;
    public final int changed;
    public final int changedBits;
    public final int defaultBits;

    public SnackbarMessageContent(String message, androidx.compose.ui.Modifier modifier, String actionLabel, ya.a_2 onAction, boolean withDismissAction, androidx.compose.ui.Modifier contentModifier, int changed, int changedBits, int defaultBits) {
        this.message = message;
        this.modifier = modifier;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.withDismissAction = withDismissAction;
        this.contentModifier = contentModifier;
        this.changed = changed;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        v0.f0_2 composer = (v0.f0_2) p1;
        // Before the call, changedBits is passed through v0.p_2.L with bit 0 set, while
        // defaultBits is forwarded as stored. As a result, omitted parameters are defaulted the
        // same way on every rerun.
        int i = v0.p_2.L(changedBits | 0x1);
        SnackbarKt.SnackbarText(message, modifier, actionLabel, onAction, withDismissAction, contentModifier, changed, composer, i, defaultBits);
        return ka.r_2.a;
    }
}
