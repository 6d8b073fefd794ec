package settings;

import app.internal.UiHelpersKt;
import app.permission2.VmConfigurationState;
import app.runtime2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restarts of UiHelpersKt.appearanceSection, UiHelpersKt.sharingSection (kind picks which): each runs its composable again with its arguments. */
public final class SectionRestart implements ya.e_2 {
    public final VmConfigurationState vmConfigurationState;
    public final Function1 onEvent;
    public final int changed;
    public final int kind;

    public SectionRestart(VmConfigurationState vmConfigurationState, Function1 onEvent, int changed, int kind) {
        this.vmConfigurationState = vmConfigurationState;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 1:
                UiHelpersKt.appearanceSection(this.vmConfigurationState, this.onEvent, (Composer) composer, v0.p_2.L(this.changed | 1));
                break;
            case 0:
                UiHelpersKt.sharingSection(this.vmConfigurationState, this.onEvent, (Composer) composer, v0.p_2.L(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("SectionRestart kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
