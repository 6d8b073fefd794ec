package app.settingsui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import app.gallarel.NavigationUiParts;
import app.screen.RefreshRowStyle;
import kotlin.Unit;

/** The body of NavigationUi.SettingsItem's card row (NavigationUiParts.SettingsItemBody). */
public final class SettingsItemContent implements ya.f_2 {
    private final Painter icon;
    private final RefreshRowStyle itemStyle;
    private final String title;
    private final boolean bottomBorder;
    private final String value;
    private final String fieldTitle;

    public SettingsItemContent(Painter icon, RefreshRowStyle itemStyle, String title, boolean bottomBorder, String value, String fieldTitle) {
        this.icon = icon;
        this.itemStyle = itemStyle;
        this.title = title;
        this.bottomBorder = bottomBorder;
        this.value = value;
        this.fieldTitle = fieldTitle;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        NavigationUiParts.SettingsItemBody(icon, title, fieldTitle, value, bottomBorder, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
