package app.lambdas;

import app.plugin.PluginsScreen;
import app.plugin.VmPluginsUiState;

/**
 * The restart block of the plugins page (PluginsScreen.pluginsPage): Compose runs it with its composer to compose
 * the page again with the same state and callbacks. [kind] is the release build's case of its merged restart
 * blocks; the page's is 15.
 */
public final class PluginsPageScope implements ya.e_2 {
    public final int changed;
    public final int kind;
    public final VmPluginsUiState state;
    public final ya.c_2 onEvent;
    public final ya.a_2 onBack;

    public PluginsPageScope(int changed, int kind, VmPluginsUiState state, ya.c_2 onEvent, ya.a_2 onBack) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
        this.onBack = onBack;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        PluginsScreen.pluginsPage(state, onEvent, onBack, (v0.f0_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
