package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The app's buttons under the holder name the screens call them by: the filled main button is PrimaryButton. */
public class Buttons {
    protected Buttons() {
    }

    public static void PrimaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        UiComponentsKt.PrimaryButton(text, onClick, modifier, enabled, composer, changed, defaults);
    }
}
