package app.solvoza;

/** The control sheet's shutdown button (SimpleAction variant 1): PowerOff. */
public final class StoreFactory {
    public static final PowerOff INSTANCE = PowerOff.INSTANCE;

    private StoreFactory() {
    }
}
