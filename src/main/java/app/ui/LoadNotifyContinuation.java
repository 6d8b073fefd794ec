package app.ui;

/**
 * The label that ContentLambda2 kind 0 restarts: body text in the caller's colour
 * (DialogComponents.dialogText, the same (text, modifier, color) composable under another name).
 */
public final class LoadNotifyContinuation {
    private LoadNotifyContinuation() {
    }

    public static void Label(String text, androidx.compose.ui.Modifier modifier, long color, v0.f0_2 composer, int changed) {
        DialogComponents.dialogText(text, modifier, color, composer, changed);
    }
}
