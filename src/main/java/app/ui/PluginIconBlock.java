package app.ui;

import androidx.compose.ui.Modifier;
import app.gallarel.PluginDialogs;
import app.vm.model.PluginKind;
import kotlin.Unit;

/** The restart of PluginDialogs.PluginIcon: it runs again with its arguments. */
public final class PluginIconBlock implements ya.e_2 {
    public final PluginKind kind;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public PluginIconBlock(PluginKind kind, Modifier modifier, long tint, int changed, int defaults) {
        this.kind = kind;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        PluginDialogs.PluginIcon(this.kind, this.modifier, this.tint, (v0.f0_2) composer, v0.p_2.L(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
