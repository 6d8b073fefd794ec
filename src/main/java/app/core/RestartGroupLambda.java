package app.core;

import app.ui.SelectorList;

import java.util.List;

/** The restart of SelectorList.SelectableList (kind 6): it runs again with its arguments. */
public final class RestartGroupLambda implements ya.e_2 {
    public final List list;
    public final int selectedIndex;
    public final ya.c_2 onSelect;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int kind;

    public RestartGroupLambda(List list, int selectedIndex, ya.c_2 onSelect, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.list = list;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        SelectorList.SelectableList(this.list, this.selectedIndex, this.onSelect, this.modifier, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
