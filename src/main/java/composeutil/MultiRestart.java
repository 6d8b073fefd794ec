package composeutil;

import app.runtime2.Composer;
import app.ui.util.UiHelpers;
import app.vm.setup.VmJaltaLor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import routes.RouteArgs;
import vm.RomTaskStatus;

/** The restarts of UiHelpers.jaltaLorBanner, UiHelpers.navGraph: each runs its composable again with its arguments (kind, or the constructor form, picks which). */
public final class MultiRestart implements ya.e_2 {
    /** Which restart this is: the kind its caller gives, or the constructor form. */
    public final int kind;
    public final Object a0;
    public final Object a1;
    public final Object a2;
    public final Object a3;
    public final Object a4;

    public MultiRestart(int p0, int kind, VmJaltaLor p1, RomTaskStatus p2, Function1 p3) {
        this.kind = kind;
        this.a0 = p0;
        this.a1 = p1;
        this.a2 = p2;
        this.a3 = p3;
        this.a4 = null;
    }

    public MultiRestart(int p0, RouteArgs p1, Function1 p2, Function1 p3, int p4, int kind) {
        this.kind = kind;
        this.a0 = p0;
        this.a1 = p1;
        this.a2 = p2;
        this.a3 = p3;
        this.a4 = p4;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 28:
                UiHelpers.jaltaLorBanner(((VmJaltaLor) this.a1), ((RomTaskStatus) this.a2), ((Function1) this.a3), (Composer) composer, v0.p_2.L(((Integer) this.a0).intValue() | 1));
                break;
            case 3:
                UiHelpers.navGraph(((Integer) this.a0).intValue(), ((RouteArgs) this.a1), ((Function1) this.a2), ((Function1) this.a3), (Composer) composer, v0.p_2.L(((Integer) this.a4).intValue() | 1));
                break;
            default:
                throw new IllegalStateException("MultiRestart kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
