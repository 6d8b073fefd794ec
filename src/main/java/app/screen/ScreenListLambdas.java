package app.screen;

/** The screen list's built-once composable lambdas: the "new screen" section's leading plus icon. */
public final class ScreenListLambdas {
    public static final f1.g_2 newIcon = ScreenComposables.panelContent;

    private ScreenListLambdas() {
    }
}
