package app.evnoto;

/** The mock-location switch's event that a mock location is set (app.core.SwitchTask kind 17). */
public final class MockLocationOn {
    public static final MockLocationOn INSTANCE = new MockLocationOn();

    private MockLocationOn() {
    }

    @Override
    public String toString() {
        return "MockLocationOn";
    }
}
