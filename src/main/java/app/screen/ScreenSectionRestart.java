package app.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The restart of ScreenListKt.ScreenSection: it runs again with its arguments. */
public final class ScreenSectionRestart implements ya.e_2 {
    public final String title;
    public final String subtitle;
    public final String tag;
    public final boolean showDivider;
    public final Function0 onClick;
    public final f1.g_2 leading;
    public final long titleColor;
    public final long backgroundColor;
    public final boolean withSemantics;
    public final boolean enabled;
    public final Function3 trailing;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ScreenSectionRestart(String title, String subtitle, String tag, boolean showDivider, Function0 onClick, f1.g_2 leading,
            long titleColor, long backgroundColor, boolean withSemantics, boolean enabled, Function3 trailing, int changed, int changed1, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.showDivider = showDivider;
        this.onClick = onClick;
        this.leading = leading;
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
        this.withSemantics = withSemantics;
        this.enabled = enabled;
        this.trailing = trailing;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenListKt.ScreenSection(this.title, this.subtitle, this.tag, this.showDivider, this.onClick, this.leading, this.titleColor,
                this.backgroundColor, this.withSemantics, this.enabled, this.trailing, (v0.f0_2) composer, v0.p_2.L(this.changed | 1),
                v0.p_2.L(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
