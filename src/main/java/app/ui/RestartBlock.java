package app.ui;

import activation.ui.ActivationComposables;
import androidx.compose.ui.Modifier;
import app.runtime2.Composer;
import kotlin.Unit;

/** The restarts of ActivationComposables.panelOutline, ActivationComposables.vendorList (kind picks which): each runs its composable again with its arguments. */
public final class RestartBlock implements ya.e_2 {
    public final int changed;
    public final Modifier modifier;
    public final int kind;

    public RestartBlock(int changed, int kind, Modifier modifier) {
        this.changed = changed;
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 3:
                ActivationComposables.panelOutline(this.modifier, (Composer) composer, v0.p_2.L(this.changed | 1));
                break;
            case 2:
                ActivationComposables.vendorList(this.modifier, (Composer) composer, v0.p_2.L(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("RestartBlock kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
