/*
 * Emits up to three DialogComponents.dialogButton entries (title, subtitle, caption), each with
 * its own click action, boolean and family string. The title is optional and uses the palette's
 * primaryText colour, the subtitle always uses secondaryText, and the caption uses the caller's
 * $textColor with TextStyles.Default instead of Compact. Returns the kotlin.Unit value ka.r_2.a.
 */
package app.ui;

import app.style.StatusColors;
import app.style.TextStyles;

public final class LabelledTextBlock implements ya.e_2 {
    public final String $caption;
    public final String $captionFamily;
    public final ya.a_2 $captionOnClick;
    public final boolean $captionTestEnabled;
    public final String $subtitle;
    public final String $subtitleFamily;
    public final ya.a_2 $subtitleOnClick;
    public final boolean $subtitleTestEnabled;
    public final long $textColor;
    public final String $title;
    public final String $titleFamily;
    public final ya.a_2 $titleOnClick;
    public final boolean $titleTestEnabled;

    public LabelledTextBlock(String title, ya.a_2 titleOnClick, boolean titleTestEnabled, String titleFamily, String subtitle, ya.a_2 subtitleOnClick, boolean subtitleTestEnabled, String subtitleFamily, String caption, ya.a_2 captionOnClick, long textColor, boolean captionTestEnabled, String captionFamily) {
        this.$title = title;
        this.$titleOnClick = titleOnClick;
        this.$titleTestEnabled = titleTestEnabled;
        this.$titleFamily = titleFamily;
        this.$subtitle = subtitle;
        this.$subtitleOnClick = subtitleOnClick;
        this.$subtitleTestEnabled = subtitleTestEnabled;
        this.$subtitleFamily = subtitleFamily;
        this.$caption = caption;
        this.$captionOnClick = captionOnClick;
        this.$textColor = textColor;
        this.$captionTestEnabled = captionTestEnabled;
        this.$captionFamily = captionFamily;
    }

    @Override
    public final Object n(Object obj, Object changed) {
        v0.f0_2 composer = (v0.f0_2) obj;
        // When the low two bits of changed equal 2 and composer.B() is true, only composer.T()
        // runs and no button is emitted; changed = 3 gives 3 & 3 = 3, so all content is drawn.
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            // The Z(1874836856) and p(false) calls bracket only the nullable title, so this group
            // is entered whether or not title is null.
            composer.Z(1874836856);
            String title = this.$title;
            // A null title skips its button entirely; subtitle and caption have no such check and
            // are always passed on, even when null.
            if (title != null) {
                long titleColor = StatusColors.statusPalette(composer).primaryText;
                DialogComponents.dialogButton(title, this.$titleOnClick, titleColor, TextStyles.Compact, this.$titleTestEnabled, this.$titleFamily, composer, 3072);
            }
            composer.p(false);
            // The palette is looked up again rather than reused from the title branch, because
            // that branch may not run.
            long subtitleColor = StatusColors.statusPalette(composer).secondaryText;
            DialogComponents.dialogButton(this.$subtitle, this.$subtitleOnClick, subtitleColor, TextStyles.Compact, this.$subtitleTestEnabled, this.$subtitleFamily, composer, 3072);
            DialogComponents.dialogButton(this.$caption, this.$captionOnClick, this.$textColor, TextStyles.Default, this.$captionTestEnabled, this.$captionFamily, composer, 3072);
        }
        return ka.r_2.a;
    }
}
