/*
 * Composable section that, when expanded or given a positive height, lays out a page bar from its
 * captured strings, callbacks, insets and page variant, followed by an optional footer. n receives
 * a composer and a changed value; the fields are set once in the constructor and only read here.
 */
package app.ui;

public final class ProfileSection implements ya.e_2 {
    public final boolean expanded;
    public final float height;
    public final String title;
    public final String subtitle;
    public final ya.a_2 onClick;
    public final String badge;
    public final ya.e_2 header;
    public final ya.f_2 itemContent;
    public final ya.f_2 actions;
    public final androidx.compose.foundation.layout.WindowInsets layout;
    public final PageTarget variant;
    public final ya.e_2 footer;

    public ProfileSection(boolean expanded, float height, String title, String subtitle, ya.a_2 onClick, String badge, ya.e_2 header, ya.f_2 itemContent, ya.f_2 actions, androidx.compose.foundation.layout.WindowInsets layout, PageTarget variant, ya.e_2 footer) {
        this.expanded = expanded;
        this.height = height;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.badge = badge;
        this.header = header;
        this.itemContent = itemContent;
        this.actions = actions;
        this.layout = layout;
        this.variant = variant;
        this.footer = footer;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        // Low two bits equal to 2 together with composer.B() true send the call to composer.T()
        // and nothing else runs; any other low bits, such as 0 or 3, always go on to the drawing
        // branch.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            float currentHeight = this.height;
            // Nothing is drawn when collapsed with a height of zero or below, and a NaN height
            // also fails the comparison: expanded false with height 0 gives no output, while
            // height 0.5 still draws.
            if (this.expanded || currentHeight > 0.0F) {
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                int hash = Long.hashCode(composer.T);
                final v0.j1_2 locals = composer.l();
                final androidx.compose.ui.Modifier materialized = l1.a_2.c(androidx.compose.ui.Modifier.Companion, composer);
                l2.h_2.B0.getClass();
                final kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                v0.p_2.J(columnPolicy, composer, l2.g_2.f);
                v0.p_2.J(locals, composer, l2.g_2.e);
                v0.p_2.J(hash, composer, l2.g_2.g);
                v0.p_2.F(composer, l2.g_2.h);
                v0.p_2.J(materialized, composer, l2.g_2.d);
                String titleText = this.title;
                String subtitleText = this.subtitle;
                ya.a_2 click = this.onClick;
                String badgeText = this.badge;
                ya.e_2 headerContent = this.header;
                ya.f_2 items = this.itemContent;
                ya.f_2 actionContent = this.actions;
                androidx.compose.foundation.layout.WindowInsets insets = this.layout;
                PageTarget page = this.variant;
                // Every field except expanded, height and footer is forwarded here, in the order
                // pageBar takes them.
                PageBarDefaults.pageBar(titleText, subtitleText, click, badgeText, headerContent, items, actionContent, insets, page, composer, 0);
                composer.Z(1434498930);
                ya.e_2 footerContent = this.footer;
                // The footer is optional and invoked after the page bar within the same layout,
                // with the composer and 0.
                if (footerContent != null) {
                    footerContent.n(composer, 0);
                }
                composer.p(false);
                composer.p(true);
            }
        }
        return ka.r_2.a;
    }
}
