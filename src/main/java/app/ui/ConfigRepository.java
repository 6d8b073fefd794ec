package app.ui;

/**
 * The label composable that ToolbarActionLambda kind 1 restarts: the update band's action text
 * (UpdateBandKt.ActionText, the same (changed, defaults, text, modifier) composable under the
 * merged holder's other name).
 */
public final class ConfigRepository {
    private ConfigRepository() {
    }

    public static void LabelText(int changed, int defaults, String text, androidx.compose.ui.Modifier modifier, v0.f0_2 composer) {
        UpdateBandKt.ActionText(changed, defaults, text, modifier, composer);
    }
}
