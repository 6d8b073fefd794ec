package sections;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/** The settings section title under the name the device-info section calls it by (app.internal.SupportUtils): components.SectionTitles.SettingsSectionTitle. */
public final class SectionTitles {
    private SectionTitles() {
    }

    public static void sectionTitle(String title, Modifier modifier, TextStyle style, Composer composer, int changed, int defaults) {
        components.SectionTitles.SettingsSectionTitle(title, modifier, style, composer, changed, defaults);
    }
}
