// Part p16: stand-in for a name that only a dead kind of app.core.LambdaWrapper calls (kind 12, a settings section's
// restart). Nothing in this program builds that kind.
package app.settingsui;

public final class SettingsUi {
    private SettingsUi() {
    }

    public static void SettingsSection(Object state, Object onClick, Object composer, int changed) {
        throw new UnsupportedOperationException("LambdaWrapper kind 12 is not built in this program");
    }
}
