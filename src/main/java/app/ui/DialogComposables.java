package app.ui;

/** The dialog parts under the names the dialog restart lambdas (WrappedContent, DialogContent) call them by: DialogComponents'. */
public final class DialogComposables {
    private DialogComposables() {
    }

    public static void DialogSection(androidx.compose.ui.Modifier modifier, boolean hasNeutral, f1.g_2 content, v0.f0_2 composer, int changed) {
        DialogComponents.dialogContainer(modifier, hasNeutral, content, composer, changed);
    }

    public static void DialogHeader(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter icon, v0.f0_2 composer, int changed, int defaults) {
        DialogComponents.dialogHeader(text, modifier, icon, composer, changed, defaults);
    }
}
