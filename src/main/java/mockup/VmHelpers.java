package mockup;

import androidx.compose.runtime.Composer;

/** {@link app.mockup.VmHelpers} under the package name the phone-frame contents use. */
public final class VmHelpers {
    private VmHelpers() {
    }

    public static void drawMockSwitchWifi(int changed, Composer composer) {
        app.mockup.VmHelpers.drawMockSwitchWifi(changed, composer);
    }

    public static void drawMockupWireless(int changed, Composer composer) {
        app.mockup.VmHelpers.drawMockupWireless(changed, composer);
    }
}
