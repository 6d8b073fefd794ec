package a0;

import app.jaltalor.AppCardState;
import app.jaltalor.JaltaLorComponents;

/**
 * Restarts of the app's composables (the release build merged these lambdas into this name of the
 * lazy-layout package): each runs its composable again with what it captured, the caller's changed
 * flags marked as forced. kind picks the composable:
 * - 1: an item of a lazy layout's item provider (a0.t0_2.d: provider, index, key)
 * - 19: NavComposablesKt.VmThumbnail(instance, modifier)
 * - 20: JaltaLorComponents.JaltaLorNotes(tag, loadState)
 * - 21: JaltaLorComponents.ToggleSection(markdown, tag)
 */
@SuppressWarnings("ClassName")
public final class r0_2 implements ya.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public r0_2(Object first, Object second, int changed, int kind) {
        this(first, second, null, changed, kind);
    }

    public r0_2(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composerArg, Object changedArg) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int forced = v0.p_2.L(changed | 1);
        switch (kind) {
            case 1:
                ((t0_2) first).d((Integer) second, third, composer, forced);
                break;
            case 19:
                // app.core.LambdaWrapper kind 19, whose release-build name this is.
                return new app.core.LambdaWrapper(first, second, changed, 19).invoke(composer, changedArg);
            case 20:
                JaltaLorComponents.JaltaLorNotes((String) first, (AppCardState) second, composer, forced);
                break;
            case 21:
                JaltaLorComponents.ToggleSection((String) first, (String) second, composer, forced);
                break;
            default:
                throw new UnsupportedOperationException("r0_2 kind " + kind + " is not written");
        }
        return kotlin.Unit.INSTANCE;
    }
}
