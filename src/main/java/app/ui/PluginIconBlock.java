package app.ui;

import androidx.compose.ui.Modifier;
import app.vm.model.PluginKind;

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

    /** The first commit's restart of PluginIcon (ContentLambda2 kind 1) runs it. */
    @Override
    public final Object n(Object composer, Object changedFlags) {
        return new ContentLambda2(this.kind, this.modifier, this.tint, this.changed, this.defaults).n(composer, changedFlags);
    }
}
