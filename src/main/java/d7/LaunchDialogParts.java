package d7;

/**
 * The dialog parts the display-launch dialogs draw with: each is the
 * design system's own (app.ui.DialogComponents).
 */
public final class LaunchDialogParts {
    private LaunchDialogParts() {
    }

    /** The title: DialogComponents.dialogHeader. */
    public static void header(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter icon,
            v0.f0_2 composer, int changed, int defaults) {
        app.ui.DialogComponents.dialogHeader(text, modifier, icon, composer, changed, defaults);
    }

    /** The message, in the scheme's secondary text colour: DialogComponents.dialogText. */
    public static void text(String text, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        app.ui.DialogComponents.dialogText(text, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                app.style.AppTheme.colors(composer).j, composer, changed);
    }

    /** A single action button: DialogComponents.dialogActionButton. */
    public static void actionButton(int changed, int defaults, String text, String testTag, androidx.compose.ui.Modifier modifier,
            v0.f0_2 composer, ya.a_2 onClick, boolean enabled) {
        app.ui.DialogComponents.dialogActionButton(changed, defaults, text, testTag, modifier, composer, onClick, enabled);
    }

    /** The dismiss and confirm buttons (and a neutral one): DialogComponents.alertDialog. */
    public static void alertDialog(String dismissText, ya.a_2 onDismiss, String confirmText, ya.a_2 onConfirm, androidx.compose.ui.Modifier modifier,
            boolean destructive, boolean confirmEnabled, boolean dismissEnabled, String confirmTag, String dismissTag, String neutralText,
            ya.a_2 onNeutral, boolean neutralEnabled, String neutralTag, v0.f0_2 composer, int changed, int changed1, int defaults) {
        app.ui.DialogComponents.alertDialog(dismissText, onDismiss, confirmText, onConfirm, modifier, destructive, confirmEnabled,
                dismissEnabled, confirmTag, dismissTag, neutralText, onNeutral, neutralEnabled, neutralTag, composer, changed, changed1, defaults);
    }
}
