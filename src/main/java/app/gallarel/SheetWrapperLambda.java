/*
 * Replays one of three composable calls, StatusLine, RefreshIndicator or immersiveButton, with the
 * small and enabled flags, the content and the changed value captured at construction.
 */
package app.gallarel;

import app.vmlist.VmListHomeKt;
import app.vmlist2.VmListComposables;

/**
 * Each constructor fixes classId by its argument order: (int, ya.a_2, ...) gives 2, (androidx.compose.ui.graphics.painter.Painter, ...)
 * gives 0, and (boolean, boolean, ya.e_2, ...) gives 1. content is later cast back to the type
 * that constructor accepted.
 */
public final class SheetWrapperLambda implements ya.e_2 {
    public final int classId;
    public final boolean small;
    public final Object content;
    public final boolean enabled;
    /**
     * Each branch passes changed with its low bit set through v0.p_2.L; for example 4 becomes 5
     * before the call.
     */
    public final int changed;

    public SheetWrapperLambda(int changed, ya.a_2 content, boolean small, boolean enabled) {
        this.classId = 2;
        this.small = small;
        this.content = content;
        this.enabled = enabled;
        this.changed = changed;
    }

    public SheetWrapperLambda(androidx.compose.ui.graphics.painter.Painter content, boolean small, boolean enabled, int changed) {
        this.classId = 0;
        this.content = content;
        this.small = small;
        this.enabled = enabled;
        this.changed = changed;
    }

    public SheetWrapperLambda(boolean small, boolean enabled, ya.e_2 content, int changed) {
        this.classId = 1;
        this.small = small;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.content;
                ((Integer) changedArg).getClass();
                // changedArg must be a non-null Integer or the line above throws; the call
                // receives the stored changed, not changedArg.
                FilesPaneKt.StatusLine(painter, this.small, this.enabled, (v0.f0_2) composerArg, v0.p_2.L(this.changed | 1));
                break;
            case 1:
                // Because classId is final and fixed by the constructor, this cast always matches
                // the type that constructor accepted.
                ya.e_2 indicatorContent = (ya.e_2) this.content;
                ((Integer) changedArg).intValue();
                VmListHomeKt.RefreshIndicator(this.small, this.enabled, indicatorContent, (v0.f0_2) composerArg, v0.p_2.L(this.changed | 1));
                break;
            default:
                ya.a_2 onClick = (ya.a_2) this.content;
                ((Integer) changedArg).intValue();
                // immersiveButton takes the flags value and composer first, then the callback,
                // small and enabled, an order unlike the other two calls.
                VmListComposables.immersiveButton(v0.p_2.L(this.changed | 1), (v0.f0_2) composerArg, onClick, this.small, this.enabled);
                break;
        }
        return ka.r_2.a;
    }
}
