package app.vmlist2;

import app.runtime2.Composer;
import kotlin.Unit;

/** The restart of VmPreviewKt.renderOverlay: it runs again with its arguments. */
public final class OverlayRestart implements ya.e_2 {
    public final boolean active;
    public final int vmId;
    public final DisplayHost displayHost;
    public final int changed;
    public final int kind;

    public OverlayRestart(boolean active, int vmId, DisplayHost displayHost, int changed, int kind) {
        this.active = active;
        this.vmId = vmId;
        this.displayHost = displayHost;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        VmPreviewKt.renderOverlay(this.active, this.vmId, this.displayHost, (Composer) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
