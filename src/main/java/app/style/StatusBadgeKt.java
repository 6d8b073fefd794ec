package app.style;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The app's theme (theme.AppThemeKt.AppTheme) under the name the files sheet wraps its content in. */
public final class StatusBadgeKt {
    private StatusBadgeKt() {
    }

    public static void StatusBadge(boolean darkTheme, Object themeMode, Function2 content, Composer composer, int changed, int defaults) {
        theme.AppThemeKt.AppTheme(darkTheme, (ThemeMode) themeMode, content, composer, changed, defaults);
    }
}
