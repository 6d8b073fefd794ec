package hints;

import app.screen.ScreenEditorKt;
import app.vm.model.ScreenIssue;

/** A settings row's warnings, under its value (the screen row, app.activation2.SolvoZaContent2 kind 21). */
public final class SettingHints {
    private SettingHints() {
    }

    /** Each warning (a ScreenIssue of VmConfigurationState.warnings) as the screen editor's line for it; modifier is unused. */
    public static void hints(java.util.Set warnings, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        for (Object issue : warnings) {
            ScreenEditorKt.issueText((ScreenIssue) issue, "settings.display.screen.warning", composer, 48);
        }
    }
}
