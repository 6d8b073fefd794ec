/*
 * Keeps the arguments of one PluginsScreen.settingRow call. settingRow stores a new instance in
 * the d field of the scope from composer.s(), and n() calls settingRow again with the same text,
 * tag, enabled state, colours and click action.
 */
package app.plugin;

public final class PluginRowContent implements ya.e_2 {
    public final String $title;
    public final String $key;
    public final boolean $enabled;
    public final long $activeColor;
    public final long $textColor;
    public final long $iconColor;
    public final ya.a_2 $onClick;

    public PluginRowContent(String title, String key, boolean enabled, long activeColor, long textColor, long iconColor,
            ya.a_2 onClick, int changed) {
        this.$title = title;
        this.$key = key;
        this.$enabled = enabled;
        this.$activeColor = activeColor;
        this.$textColor = textColor;
        this.$iconColor = iconColor;
        this.$onClick = onClick;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are always v0.p_2.L(1), whatever value changedArg carries.
        int flags = v0.p_2.L(1);
        PluginsScreen.settingRow(this.$title, this.$key, this.$enabled, this.$activeColor, this.$textColor, this.$iconColor, this.$onClick, composer, flags);
        return ka.r_2.a;
    }
}
