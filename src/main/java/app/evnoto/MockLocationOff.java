package app.evnoto;

/** The mock-location switch's event that a mock location is cleared (app.core.SwitchTask kind 17). */
public final class MockLocationOff {
    public static final MockLocationOff INSTANCE = new MockLocationOff();

    private MockLocationOff() {
    }

    @Override
    public String toString() {
        return "MockLocationOff";
    }
}
