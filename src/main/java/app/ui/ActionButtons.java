package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The app's action buttons under the holder name the VM detail's actions call them by: the outlined second action. */
public final class ActionButtons {
    private ActionButtons() {
    }

    public static void SecondaryActionButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        UiComponentsKt.SecondaryActionButton(text, onClick, modifier, enabled, composer, changed, defaults);
    }
}
