/*
 * Two-argument lambda that re-invokes a composable with stored inputs. Kind 0 calls
 * PairingScreens.developerStep with value, treating action as a callback. Any other kind calls
 * AppListKt.appRow with value, treating action as a String. The second argument is only cast to
 * Integer. The flags passed on come from the stored changed value with bit 1 set, run through
 * v0.p_2.L.
 */
package app.activation2;

import galronix.ui.AppListKt;

public final class ParamContentLambda implements ya.e_2 {
    public final Object action;
    public final int changed;
    public final int kind;
    public final int value;

    public ParamContentLambda(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.value = i;
        this.action = obj;
        this.changed = i2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.kind;
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int updateChangedFlags = v0.p_2.L(this.changed | 1);
                PairingScreens.developerStep(this.value, (ya.c_2) this.action, composer, updateChangedFlags);
                return ka.r_2.a;
            default:
                int updateChangedFlags2 = v0.p_2.L(this.changed | 1);
                AppListKt.appRow(this.value, (String) this.action, composer, updateChangedFlags2);
                return ka.r_2.a;
        }
    }
}
