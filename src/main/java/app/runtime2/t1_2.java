package app.runtime2;

import app.gallarel.PluginDialogs;
import app.plugin.DialogState;
import kotlin.Unit;

/**
 * A small block of the app under the release build's name: (state, changed, 9), the restart of
 * PluginDialogs.PluginStatus with its arguments.
 */
public final class t1_2 implements ya.e_2 {
    private final int kind;
    private final Object first;
    private final int changed;

    public t1_2(Object state, int changed, int kind) {
        this.kind = kind;
        this.first = state;
        this.changed = changed;
    }

    /** The restart (kind 9). */
    @Override
    public Object n(Object composer, Object changedArg) {
        PluginDialogs.PluginStatus((DialogState) first, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
