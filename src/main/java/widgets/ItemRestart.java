package widgets;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.ui.util.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of UiHelpers.listItem: it runs again with its arguments. */
public final class ItemRestart implements ya.e_2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final Painter icon;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 trailing;
    public final long titleColor;
    public final long subtitleColor;
    public final boolean selected;
    public final boolean interactive;
    public final Function2 badge;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ItemRestart(String title, Modifier modifier, String subtitle, Painter icon, boolean enabled, Function0 onClick, Function2 trailing,
            long titleColor, long subtitleColor, boolean selected, boolean interactive, Function2 badge, int changed, int changed1, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.trailing = trailing;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.selected = selected;
        this.interactive = interactive;
        this.badge = badge;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        UiHelpers.listItem(this.title, this.modifier, this.subtitle, this.icon, this.enabled, this.onClick, this.trailing, this.titleColor,
                this.subtitleColor, this.selected, this.interactive, this.badge, (app.runtime2.Composer) composer,
                v0.p_2.L(this.changed | 1), v0.p_2.L(this.changed1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
