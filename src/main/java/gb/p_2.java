package gb;

import androidx.navigation.NavOptionsBuilder;

import app.vm.model.HostApp;

import kotlin.Unit;

/** Merged one-argument lambdas of the app that capture nothing, selected by kind. */
public final class p_2 implements ya.c_2 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 8:
                // The placeholder grid has no position to keep.
                return Unit.INSTANCE;
            case 9:
                // The name of a selected host app in the import task's display name.
                return ((HostApp) value).label;
            case 16:
                // Navigating to a route again reuses the entry on top instead of stacking a copy.
                ((NavOptionsBuilder) value).setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 25:
            case 27:
                // The VM a first-boot (VmTaskCoroutine2's first-boot kind) or create progress
                // (createVm's job) is tracked on.
                return ((app.vm.setup.CreateVmProgress) value).vmId;
            case 26:
            case 28:
                // The state tracked for it: its progress (a long-task state).
                return ((app.vm.setup.CreateVmProgress) value).progress;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
