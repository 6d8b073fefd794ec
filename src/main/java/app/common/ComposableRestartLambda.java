package app.common;

import androidx.compose.ui.Modifier;

import app.vm.setup.ScaleMode;
import app.vmlist2.ScalePreviewKt;

import kotlin.jvm.functions.Function1;

/** The restart of ScalePreviewKt.ScaleModePicker (kind 17): it runs again with its arguments. */
public final class ComposableRestartLambda implements ya.e_2 {
    public final int changed;
    public final int kind;
    public final ScaleMode current;
    public final Function1 onSelect;
    public final Modifier modifier;

    public ComposableRestartLambda(int changed, int kind, ScaleMode current, Function1 onSelect, Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.current = current;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        ScalePreviewKt.ScaleModePicker(this.current, this.onSelect, this.modifier, (app.runtime2.Composer) composer, v0.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
