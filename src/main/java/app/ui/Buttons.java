package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The app's buttons under the holder name the screens call them by: the filled main button is PrimaryButton. */
public class Buttons {
    protected Buttons() {
    }

    /**
     * changed and defaults number the slots as the callers' button does: slot 3 is a parameter they leave at
     * its default (mask 8) and enabled is slot 4, true when its bit 16 is set (the caller then passes false
     * in its place). UiComponentsKt.PrimaryButton numbers enabled 3 and defaults only modifier (bit 4).
     */
    public static void PrimaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        UiComponentsKt.PrimaryButton(text, onClick, modifier, (defaults & 16) != 0 || enabled, composer,
                (changed & 0x3ff) | ((changed >> 3) & 0x1c00), defaults & 4);
    }
}
