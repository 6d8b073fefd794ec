/*
 * Captures every argument of a section call so it can be replayed with a composer. n forwards the
 * modifier, enabled flag, click handler, border flag, container colour, corner radius, both
 * paddings and content to io.sentry.config.a_2.r as they are.
 */
package app.ui;

public final class SectionContent implements ya.e_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final ya.a_2 onClick;
    public final boolean bordered;
    public final long containerColor;
    public final float cornerRadius;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final f1.g_2 content;
    public final int changed;
    public final int defaults;

    public SectionContent(androidx.compose.ui.Modifier modifier, boolean enabled, ya.a_2 onClick, boolean bordered, long containerColor, float cornerRadius, float horizontalPadding, float verticalPadding, f1.g_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.bordered = bordered;
        this.containerColor = containerColor;
        this.cornerRadius = cornerRadius;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        // onClick is cast to kotlin Function0, so the supplied ya.a_2 must also implement it or
        // the call throws ClassCastException. changed gets bit 1 set before v0.p_2.L, while
        // defaults passes through unchanged.
        io.sentry.config.a_2.r(this.modifier, this.enabled, (kotlin.jvm.functions.Function0) this.onClick, this.bordered, this.containerColor, this.cornerRadius, this.horizontalPadding, this.verticalPadding, this.content, composer, v0.p_2.L(this.changed | 1), this.defaults);
        return ka.r_2.a;
    }
}
