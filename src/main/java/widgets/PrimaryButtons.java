package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.Buttons;

import kotlin.jvm.functions.Function0;

/** The filled main button (app.ui.Buttons.PrimaryButton), under the name the apps and Wi-Fi sheets call it by. */
public final class PrimaryButtons {
    private PrimaryButtons() {
    }

    public static void primaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        Buttons.PrimaryButton(text, onClick, modifier, enabled, composer, changed, defaults);
    }
}
