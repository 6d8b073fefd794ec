package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The restart of SolvoZaComponentsKt.ActionItem: it runs again with its arguments. */
public final class ActionItemRecompose implements ya.e_2 {
    public final SolvoZaAction action;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public ActionItemRecompose(SolvoZaAction action, boolean selected, Function0 onClick, int changed, int kind) {
        this.action = action;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        SolvoZaComponentsKt.ActionItem(this.action, this.selected, this.onClick, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
