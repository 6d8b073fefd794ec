package app.sections;

import app.gallarel.PluginDialogs;
import app.plugin.PluginSectionUiState;
import kotlin.Unit;

/** Kind 13: the restart of PluginDialogs.PluginSection with its arguments. */
public final class SectionRestart implements ya.e_2 {
    private final PluginSectionUiState state;
    private final ya.c_2 onEvent;
    private final int changed;
    private final int kind;

    public SectionRestart(PluginSectionUiState state, ya.c_2 onEvent, int changed, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        PluginDialogs.PluginSection(state, onEvent, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
