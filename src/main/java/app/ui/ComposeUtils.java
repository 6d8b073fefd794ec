package app.ui;

import androidx.compose.ui.Modifier;
import app.runtime2.Composer;
import kotlin.jvm.functions.Function0;

/** The app.ui screens' shared pieces: the screen's padding (dp) and the notice card (ComposeActionLambda kind 1). */
public final class ComposeUtils {
    public static final float screenPadding = 16f;

    private ComposeUtils() {
    }

    public static void NotifyContent(int changed, int defaults, String title, String text, Modifier modifier, Composer composer, Function0 onClick, boolean enabled) {
        InfoButtonsKt.NotifyCard(title, text, (defaults & 4) != 0 ? null : modifier, onClick, enabled, composer, 0);
    }
}
