package app.deviceinfo;

import app.plugin.PluginsScreen;
import app.plugin.PluginsViewModel;
import app.plugin.VmPluginsUiState;

/** Runs a plugins screen part again with its arguments when its scope recomposes: 14 the screen's content, 15 the plugin list. */
public final class SwitchLambda implements ya.e_2 {
    public final int kind;
    public final int changed;
    public VmPluginsUiState state;
    public ya.c_2 onEvent;
    public Object onBack;
    public PluginsViewModel viewModel;

    public SwitchLambda(VmPluginsUiState state, ya.c_2 onEvent, int changed, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    public SwitchLambda(app.boot.PopBackStackAction onBack, PluginsViewModel viewModel, int changed, int kind) {
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedFlags) {
        if (kind == 14) {
            PluginsScreen.pluginsContent((app.boot.PopBackStackAction) onBack, viewModel, v0.f0_2.w(composer), v0.p_2.L(changed | 1));
        } else {
            PluginsScreen.pluginList(state, onEvent, v0.f0_2.w(composer), v0.p_2.L(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
