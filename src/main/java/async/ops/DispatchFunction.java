/*
 * Stores the arguments of one of two rendering calls and replays them when n is invoked. Kind 0
 * goes to io.sentry.config.a_2.m and kind 1 goes to SkeletonComponents.SkeletonList. Each call
 * gets spacing, index, the adjusted changed value, flags, modifier, and the first argument as
 * composer. The second argument is ignored and r_2.a is always returned.
 */
package async.ops;

import app.ui.feedback.SkeletonComponents;

import ka.r_2;

import androidx.compose.ui.Modifier;

import v0.f0_2;
import app.runtime2.p_2;

import ya.e_2;

public final class DispatchFunction implements e_2 {

    /**
     * Set only by which constructor overload is used: 0 when index comes first, 1 when modifier
     * comes first.
     */
    public final int kind;
    public final int index;
    public final Modifier modifier;
    public final float spacing;
    public final int changed;
    public final int flags;

    public DispatchFunction(int index, Modifier modifier, float spacing, int changed, int flags) {
        this.kind = 0;
        this.index = index;
        this.modifier = modifier;
        this.spacing = spacing;
        this.changed = changed;
        this.flags = flags;
    }

    public DispatchFunction(Modifier modifier, int index, float spacing, int changed, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.index = index;
        this.spacing = spacing;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                f0_2 composer = (f0_2) obj;
                // The lowest bit of changed is set before p_2.L adjusts it, and the same is done
                // in the other branch.
                int updatedChanged = p_2.L(this.changed | 1);
                io.sentry.config.a_2.m(this.spacing, this.index, updatedChanged, this.flags, this.modifier, composer);
                break;
            default:
                f0_2 composer2 = (f0_2) obj;
                int updatedChanged2 = p_2.L(this.changed | 1);
                SkeletonComponents.SkeletonList(this.spacing, this.index, updatedChanged2, this.flags, this.modifier, composer2);
                break;
        }
        return r_2.a;
    }
}
