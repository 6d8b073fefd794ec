package activation.ui;

/** The settings screens the pairing steps show a mockup of (app.mockup.VmHelpers.drawActivationMockup). */
public enum DeviceDefaults {
    /** About phone, where tapping the build number turns on developer options. */
    BUILD_NUMBER,
    /** The Wi-Fi settings: wireless debugging needs a Wi-Fi connection. */
    WIFI,
    /** Wireless debugging's "pair device with pairing code" entry. */
    PAIR_ENTRY
}
