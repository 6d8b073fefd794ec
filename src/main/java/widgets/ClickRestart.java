package widgets;

import androidx.compose.ui.Modifier;

import app.ui.util.UiHelpers;

import kotlin.jvm.functions.Function0;

/** The restart of UiHelpers.selectionHandleIcon (kind 3): it runs again with its arguments. */
public final class ClickRestart implements ya.e_2 {
    public final Modifier modifier;
    public final Function0 iconVisible;
    public final boolean isLeft;
    public final int changed;
    public final int kind;

    public ClickRestart(Modifier modifier, Function0 iconVisible, boolean isLeft, int changed, int kind) {
        this.modifier = modifier;
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        UiHelpers.selectionHandleIcon(v0.p_2.L(this.changed | 1), this.modifier, (app.runtime2.Composer) composer, this.iconVisible, this.isLeft);
        return kotlin.Unit.INSTANCE;
    }
}
