package app.ui;

import activation.ui.ActivationComposables;
import androidx.compose.ui.Modifier;
import app.runtime2.Composer;
import kotlin.Unit;

/** The restarts of ActivationComposables.panelOutline, ActivationComposables.vendorList: each runs its composable again with its arguments (kind, or the constructor form, picks which). */
public final class RestartBlock implements ya.e_2 {
    /** Which restart this is: the kind its caller gives, or the constructor form. */
    public final int kind;
    public final Object a0;
    public final Object a1;

    public RestartBlock(int p0, int kind, Modifier p1) {
        this.kind = kind;
        this.a0 = p0;
        this.a1 = p1;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 3:
                ActivationComposables.panelOutline(((Modifier) this.a1), (Composer) composer, v0.p_2.L(((Integer) this.a0).intValue() | 1));
                break;
            case 2:
                ActivationComposables.vendorList(((Modifier) this.a1), (Composer) composer, v0.p_2.L(((Integer) this.a0).intValue() | 1));
                break;
            default:
                throw new IllegalStateException("RestartBlock kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
