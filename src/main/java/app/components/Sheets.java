package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The design system's sheets under the name NavComposablesKt calls them by (app.designsystem.Sheets). */
public final class Sheets {
    private Sheets() {
    }

    public static void modalSheet(Function0 onDismiss, Modifier modifier, boolean skipPartiallyExpanded, Object state, Function3 content, Composer composer, int changed, int defaults) {
        app.designsystem.Sheets.bottomSheet(onDismiss, modifier, skipPartiallyExpanded, state, content, composer, changed, defaults);
    }

    public static void sheetTitle(String title, String subtitle, Modifier modifier, Object trailing, Composer composer, int changed, int defaults) {
        app.designsystem.Sheets.sheetTitle(title, subtitle, modifier, trailing, composer, changed, defaults);
    }
}
