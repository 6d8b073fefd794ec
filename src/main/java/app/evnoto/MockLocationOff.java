package app.evnoto;

/**
 * The mock-location switch's event while no mock location is set (app.core.SwitchTask kind 17): turning the switch on
 * opens the map picker, the editor's {@link OpResult}.
 */
public final class MockLocationOff {
    public static final OpResult INSTANCE = OpResult.INSTANCE;

    private MockLocationOff() {
    }
}
