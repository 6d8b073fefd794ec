/*
 * Replays FloatPanel.StatusIcons with the stored shown and locked flags. The constructor drops its
 * first int, and n passes v0.p_2.L(1) along with the composer.
 */
package app.floatwindow;

public final class SetDefaultsAction implements ya.e_2 {
    public final boolean shown;
    public final boolean locked;

    public SetDefaultsAction(int ignored, boolean shown, boolean locked) {
        this.shown = shown;
        this.locked = locked;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).getClass();
        FloatPanel.StatusIcons(this.shown, this.locked, composer, v0.p_2.L(1));
        return ka.r_2.a;
    }
}
