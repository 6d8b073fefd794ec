/*
 * Keeps the home section's state, expanded id list, event callback and caller flags, so that n can
 * call JaltaLorHomeKt.JaltaLorSection again with a new composer taken from its first argument.
 */
package app.jaltalor;

import app.home.JaltaLorHomeKt;

import java.util.ArrayList;

/**
 * Deferred call of JaltaLorHomeKt.JaltaLorSection with the captured state, expanded ids and
 * callback. n takes the composer as its first argument and ignores the second.
 */
public final class JaltaLorContentLambda implements ya.e_2 {
    public final int classId;
    public final HomeJaltaLorUiState state;
    public final ArrayList expandedVmIds;
    public final ya.c_2 onEvent;
    public final int changed;

    public JaltaLorContentLambda(HomeJaltaLorUiState state, ArrayList expandedVmIds, ya.c_2 onEvent, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.expandedVmIds = expandedVmIds;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int classId = this.classId;
        v0.f0_2 composer = (v0.f0_2) obj;
        // Both branches make the same call, so classId does not change what n does.
        switch (classId) {
            case 0: {
                // changed | 1 sets bit 0 before v0.p_2.L converts the flags; for example, 18
                // becomes 19.
                int updateChangedFlags = v0.p_2.L(this.changed | 1);
                JaltaLorHomeKt.JaltaLorSection(this.state, this.expandedVmIds, this.onEvent, composer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags2 = v0.p_2.L(this.changed | 1);
                JaltaLorHomeKt.JaltaLorSection(this.state, this.expandedVmIds, this.onEvent, composer, updateChangedFlags2);
                break;
            }
        }
        return ka.r_2.a;
    }
}
