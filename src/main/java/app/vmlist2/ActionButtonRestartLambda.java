package app.vmlist2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** The restart of VmListUi.drawActionButton: it runs again with its arguments. */
public final class ActionButtonRestartLambda implements ya.e_2 {
    public final VmCardAction vmCardAction;
    public final Modifier modifier;
    public final float innerPadding;
    public final float gap;
    public final int changed;

    public ActionButtonRestartLambda(VmCardAction vmCardAction, Modifier modifier, float innerPadding, float gap, int changed) {
        this.vmCardAction = vmCardAction;
        this.modifier = modifier;
        this.innerPadding = innerPadding;
        this.gap = gap;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        VmListUi.drawActionButton(this.vmCardAction, this.modifier, this.innerPadding, this.gap, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
