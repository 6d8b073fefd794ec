package app.evnoto;

/**
 * The mock-location switch's event while a mock location is set (app.core.SwitchTask kind 17): turning the switch off
 * clears it, the editor's {@link NetworkType}.
 */
public final class MockLocationOn {
    public static final NetworkType INSTANCE = NetworkType.INSTANCE;

    private MockLocationOn() {
    }
}
