package settings;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The mine tab's option cards: the settings list item (app.ui.util.UiHelpers.listItem) under their name. */
public final class OptionCards {
    private OptionCards() {
    }

    public static void OptionCard(String title, Modifier modifier, String subtitle, Painter icon, boolean enabled, Function0 onClick,
            Function2 trailing, long titleColor, long subtitleColor, boolean selected, boolean interactive, Function2 badge,
            app.runtime2.Composer composer, int changed, int changed1, int defaults) {
        app.ui.util.UiHelpers.listItem(title, modifier, subtitle, icon, enabled, onClick, trailing, titleColor, subtitleColor, selected,
                interactive, badge, composer, changed, changed1, defaults);
    }
}
