package app.permission2;

import kotlin.jvm.functions.Function1;

/** Restart of the debug settings section (app.core.ui.ComposeUtils.DebugSettingsSection, kind 2, its one caller). */
public final class ActionBinding implements ya.e_2 {
    public final VmConfigurationState state;
    public final Function1 onEvent;
    public final int changed;
    public final int kind;

    public ActionBinding(VmConfigurationState state, Function1 onEvent, int changed, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedArgument) {
        app.core.ui.ComposeUtils.DebugSettingsSection(this.state, this.onEvent, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return ka.r_2.a;
    }
}
