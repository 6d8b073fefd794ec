/*
 * Re-runs a settings row composable from stored arguments. Its fields keep every argument of a
 * NavigationUi.SettingsItem call, including two flag words. n passes them back unchanged with the
 * composer it receives and returns ka.r_2.a.
 */
package app.screen;

import app.gallarel.NavigationUi;

/**
 * The fields are filled once in the constructor and only read by n.
 */
public final class FieldRowLambda implements ya.e_2 {
    public final androidx.compose.ui.graphics.painter.Painter $icon;
    public final String $title;
    public final String $label;
    public final String $value;
    public final ya.a_2 $onClick;
    public final androidx.compose.ui.Modifier $shape;
    public final String $tag;
    public final RefreshRowStyle $style;
    public final boolean $enabled;
    public final boolean $showDivider;
    public final int $changed;
    public final int $changed1;

    public FieldRowLambda(androidx.compose.ui.graphics.painter.Painter icon, String title, String label, String value, ya.a_2 onClick, androidx.compose.ui.Modifier shape,
            String tag, RefreshRowStyle style, boolean enabled, boolean showDivider, int changed, int changed1) {
        this.$icon = icon;
        this.$title = title;
        this.$label = label;
        this.$value = value;
        this.$onClick = onClick;
        this.$shape = shape;
        this.$tag = tag;
        this.$style = style;
        this.$enabled = enabled;
        this.$showDivider = showDivider;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        v0.f0_2 composer = (v0.f0_2) composerObject;
        // Only the first flag word gets its lowest bit forced on before v0.p_2.L; the second
        // passes through as stored. The second argument of n is never read.
        int flags = v0.p_2.L(this.$changed | 1);
        int flags1 = v0.p_2.L(this.$changed1);
        NavigationUi.SettingsItem(this.$icon, this.$title, this.$label, this.$value, this.$onClick, this.$shape,
                this.$tag, this.$style, this.$enabled, this.$showDivider, composer, flags, flags1);
        return ka.r_2.a;
    }
}
