/*
 * Adapts three composable calls to the two-argument ya.e_2 shape. Each instance fixes a kind, a
 * boolean and a target when it is built, and n later takes the composer from its first argument
 * and forwards the stored values. The second argument is only checked to be an Integer; its value
 * is never used.
 */
package app.screen;

import app.device.ui.DeviceInfoComposablesKt;

import app.vmlist.VmListHomeKt;

/**
 * Routes to one of three composables by kind. The target must match: a ya.c_2 for kinds 0 and 1, a
 * androidx.compose.foundation.ScrollState for any other kind. A mismatch fails at the cast.
 */
public final class DispatchLambda implements ya.e_2 {
    public final int kind;
    public final boolean checked;
    public final Object target;
    public final int flags;

    public DispatchLambda(int flags, int kind, Object target, boolean checked) {
        this.kind = kind;
        this.checked = checked;
        this.target = target;
        this.flags = flags;
    }

    /**
     * Fixes kind at 0, so instances built here always reach sizeEditor; defaultFlags is not
     * stored.
     */
    public DispatchLambda(int flags, boolean checked, ya.c_2 onCheckedChange, int defaultFlags) {
        this.kind = 0;
        this.flags = flags;
        this.checked = checked;
        this.target = onCheckedChange;
    }

    @Override
    public final Object n(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                {
                    ya.c_2 onChange = (ya.c_2) this.target;
                    v0.f0_2 composer = (v0.f0_2) p0;
                    ((Integer) p1).getClass();
                    // Unlike the other two kinds, this one passes v0.p_2.L(1) rather than
                    // L(this.flags | 1), and it hands this.flags to sizeEditor as that call's own
                    // first argument.
                    int changedFlags = v0.p_2.L(1);
                    ScreenEditorKt.sizeEditor(this.flags, changedFlags, composer, onChange, this.checked);
                    break;
                }
            case 1:
                {
                    ya.c_2 onChange = (ya.c_2) this.target;
                    v0.f0_2 composer = (v0.f0_2) p0;
                    ((Integer) p1).intValue();
                    int changedFlags = v0.p_2.L(this.flags | 1);
                    VmListHomeKt.ReportDialogVisible(this.checked, onChange, composer, changedFlags);
                    break;
                }
            default:
                {
                    androidx.compose.foundation.ScrollState state = (androidx.compose.foundation.ScrollState) this.target;
                    v0.f0_2 composer = (v0.f0_2) p0;
                    ((Integer) p1).intValue();
                    int changedFlags = v0.p_2.L(this.flags | 1);
                    DeviceInfoComposablesKt.ScrollEffect(this.checked, state, composer, changedFlags);
                    break;
                }
        }
        // Every kind returns the same ka.r_2.a value, so a caller cannot tell from the result
        // which composable ran.
        return ka.r_2.a;
    }
}
