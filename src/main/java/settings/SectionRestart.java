package settings;

import app.internal.UiHelpersKt;
import app.permission2.VmConfigurationState;
import app.runtime2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restarts of UiHelpersKt.appearanceSection, UiHelpersKt.sharingSection: each runs its composable again with its arguments (kind, or the constructor form, picks which). */
public final class SectionRestart implements ya.e_2 {
    /** Which restart this is: the kind its caller gives, or the constructor form. */
    public final int kind;
    public final Object a0;
    public final Object a1;
    public final Object a2;

    public SectionRestart(VmConfigurationState p0, Function1 p1, int p2, int kind) {
        this.kind = kind;
        this.a0 = p0;
        this.a1 = p1;
        this.a2 = p2;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 1:
                UiHelpersKt.appearanceSection(((VmConfigurationState) this.a0), ((Function1) this.a1), (Composer) composer, v0.p_2.L(((Integer) this.a2).intValue() | 1));
                break;
            case 0:
                UiHelpersKt.sharingSection(((VmConfigurationState) this.a0), ((Function1) this.a1), (Composer) composer, v0.p_2.L(((Integer) this.a2).intValue() | 1));
                break;
            default:
                throw new IllegalStateException("SectionRestart kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
