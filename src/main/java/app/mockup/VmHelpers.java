package app.mockup;

import activation.ui.ActivationPiecesKt;
import activation.ui.DeviceDefaults;
import activation.ui.Mockup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The activation steps' settings mockups (missing art: one solid shape each, see activation.ui.ActivationPieces):
 * the pairing step's mockup of a settings screen picks one by {@link DeviceDefaults}.
 */
public final class VmHelpers {
    private VmHelpers() {
    }

    public static void drawActivationMockup(DeviceDefaults kind, Modifier modifier, Composer composer, int changed) {
        Mockup mockup;
        switch (kind) {
            case BUILD_NUMBER:
                mockup = Mockup.BUILD_INFO;
                break;
            case WIFI:
                mockup = Mockup.NETWORK;
                break;
            default:
                mockup = Mockup.PAIRING;
                break;
        }
        ActivationPiecesKt.ActivationMockup(mockup, modifier, composer, 0);
    }

    public static void drawMockSwitchWifi(int changed, Composer composer) {
        ActivationPiecesKt.ActivationMockup(Mockup.SWITCH_WIFI, null, composer, 0);
    }

    public static void drawMockupWireless(int changed, Composer composer) {
        ActivationPiecesKt.ActivationMockup(Mockup.WIRELESS, null, composer, 0);
    }

    public static void drawNetworkMockup(int changed, Composer composer) {
        ActivationPiecesKt.ActivationMockup(Mockup.NETWORK, null, composer, 0);
    }

    public static void drawPairingMockup(int changed, Composer composer) {
        ActivationPiecesKt.ActivationMockup(Mockup.PAIRING, null, composer, 0);
    }

    public static void drawBuildInfoMockup(int changed, Composer composer) {
        ActivationPiecesKt.ActivationMockup(Mockup.BUILD_INFO, null, composer, 0);
    }

    public static void drawBatteryUsageMockup(int changed, Composer composer) {
        ActivationPiecesKt.ActivationMockup(Mockup.BATTERY_USAGE, null, composer, 0);
    }
}
