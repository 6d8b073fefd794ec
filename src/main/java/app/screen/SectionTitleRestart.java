package app.screen;

import kotlin.Unit;

/** The restart of ScreenPanelKt.renderTitle: it runs again with its arguments. */
public final class SectionTitleRestart implements ya.e_2 {
    public final float topPadding;
    public final int changed;
    public final String title;

    public SectionTitleRestart(float topPadding, int changed, String title) {
        this.topPadding = topPadding;
        this.changed = changed;
        this.title = title;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenPanelKt.renderTitle(this.title, this.topPadding, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
