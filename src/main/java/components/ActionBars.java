package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The bottom bar's action (app.ui.UiComponentsKt.BottomActionButton) under the name the create page's bar calls it by. */
public final class ActionBars {
    private ActionBars() {
    }

    public static void actionBar(int changed, int defaults, String text, String detail, Modifier modifier, Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        app.ui.UiComponentsKt.BottomActionButton(changed, defaults, text, detail, modifier, composer, onClick, enabled);
    }
}
