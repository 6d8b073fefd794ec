package app.ui;

/**
 * The update band's coloured action button that ContentLambda restarts: the app's filled button in
 * a given colour (UiComponentsKt.ActionButtonWithColor, the same composable under another name).
 */
public final class UpdateBandContentKt {
    private UpdateBandContentKt() {
    }

    public static void UpdateBandContent(String label, ya.a_2 action, androidx.compose.ui.Modifier modifier, boolean enabled, long containerColor,
            v0.f0_2 composer, int changed, int defaults) {
        UiComponentsKt.ActionButtonWithColor(label, action, modifier, enabled, containerColor, composer, changed, defaults);
    }
}
