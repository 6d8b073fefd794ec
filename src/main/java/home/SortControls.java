package home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/** The home list's sort sheet controls: its done button is the app's filled button with the sheet's test tag. */
public final class SortControls {
    private SortControls() {
    }

    public static void DoneButton(int changed, String text, String testTag, Composer composer, ya.a_2 onDone) {
        app.ui.Buttons.PrimaryButton(text, onDone, TestTagKt.testTag(Modifier.Companion, testTag), true, composer, 0, 0);
    }
}
