package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The settings rows' option card under the name the permission rows call it by (app.permission2.PermissionSharingRow): settings.OptionCards.OptionCard. */
public final class SettingsRows {
    private SettingsRows() {
    }

    public static void OptionCard(String title, Modifier modifier, String subtitle, Painter icon, boolean enabled, Function0 onClick,
            Function2 trailing, long titleColor, long subtitleColor, boolean selected, boolean interactive, Function2 badge,
            app.runtime2.Composer composer, int changed, int changed1, int defaults) {
        settings.OptionCards.OptionCard(title, modifier, subtitle, icon, enabled, onClick, trailing, titleColor, subtitleColor, selected,
                interactive, badge, composer, changed, changed1, defaults);
    }
}
