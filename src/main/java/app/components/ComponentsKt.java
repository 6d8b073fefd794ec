package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The app's buttons (app.ui.UiComponentsKt) under the name the files screen calls them by. */
public final class ComponentsKt {
    private ComponentsKt() {
    }

    public static void ActionButtonWithColor(String text, Function0 onClick, Modifier modifier, boolean enabled, long color, Composer composer, int changed, int defaults) {
        app.ui.UiComponentsKt.ActionButtonWithColor(text, onClick, modifier, enabled, color, composer, changed, defaults);
    }
}
