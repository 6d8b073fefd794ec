package app.settingsui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import app.gallarel.NavigationUi;
import app.screen.RefreshRowStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The restart of NavigationUi.SettingsItem with its arguments. */
public final class SettingsItemRestarter implements ya.e_2 {
    private final Painter icon;
    private final String title;
    private final String fieldTitle;
    private final String value;
    private final Function0 onClick;
    private final Modifier modifier;
    private final String testTag;
    private final RefreshRowStyle itemStyle;
    private final boolean bottomBorder;
    private final boolean clickEnabled;
    private final int changed;
    private final int defaults;

    public SettingsItemRestarter(Painter icon, String title, String fieldTitle, String value, Function0 onClick, Modifier modifier, String testTag, RefreshRowStyle itemStyle, boolean bottomBorder, boolean clickEnabled, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.fieldTitle = fieldTitle;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.testTag = testTag;
        this.itemStyle = itemStyle;
        this.bottomBorder = bottomBorder;
        this.clickEnabled = clickEnabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        NavigationUi.SettingsItem(icon, title, fieldTitle, value, onClick, modifier, testTag, itemStyle, bottomBorder, clickEnabled, (app.runtime.GroupComposer) composer, v0.p_2.L(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
