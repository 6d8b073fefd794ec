/*
 * A composable body that places a ProfileSection inside VmEventA.Container. n builds the
 * ProfileSection from twelve of the stored fields, every field except padding, and wraps it with
 * f1.m_2.d. It then passes that to Container together with onClick, padding and true. When the low
 * two bits of changedArg equal 2 and composer.B() holds, it calls composer.T() instead.
 */
package app.ui;

public final class ScaffoldContentLambda implements ya.e_2 {
    public final ya.e_2 body;
    public final androidx.compose.foundation.layout.WindowInsets colors;
    public final ya.e_2 content;
    public final String description;
    public final boolean leadingIcon;
    public final String limit;
    public final String margin;
    /**
     * This float goes both to ProfileSection and into Container's first argument.
     */
    public final float onClick;
    /**
     * Used only by Container, never by ProfileSection.
     */
    public final int padding;
    public final ya.a_2 shape;
    public final ya.f_2 subtitle;
    public final ya.f_2 title;
    public final PageTarget trailingContent;

    public ScaffoldContentLambda(float onClick, int padding, boolean leadingIcon, String margin, String limit, ya.a_2 shape, String description, ya.e_2 body, ya.f_2 title, ya.f_2 subtitle, androidx.compose.foundation.layout.WindowInsets colors, PageTarget trailingContent, ya.e_2 content) {
        this.onClick = onClick;
        this.padding = padding;
        this.leadingIcon = leadingIcon;
        this.margin = margin;
        this.limit = limit;
        this.shape = shape;
        this.description = description;
        this.body = body;
        this.title = title;
        this.subtitle = subtitle;
        this.colors = colors;
        this.trailingContent = trailingContent;
        this.content = content;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
            f1.g_2 composableLambda = f1.m_2.d(393056915, new ProfileSection(this.leadingIcon, this.onClick, this.margin, this.limit, this.shape, this.description, this.body, this.title, this.subtitle, this.colors, this.trailingContent, this.content), composer);
            VmEventA.Container(this.onClick, this.padding, true, composableLambda, composer, 3456, 0);
        } else {
            composer.T();
        }
        return ka.r_2.a;
    }
}
