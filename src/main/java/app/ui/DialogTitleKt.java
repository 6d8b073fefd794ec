package app.ui;

/** The dialog title (DialogComponents.dialogTitle) under the name its restart lambda calls it by (RenderLambda's default kind). */
public final class DialogTitleKt {
    private DialogTitleKt() {
    }

    public static final void dialogTitle(String text, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        DialogComponents.dialogTitle(text, modifier, composer, changed);
    }
}
