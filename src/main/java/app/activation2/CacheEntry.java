package app.activation2;

/**
 * The event the pairing-code method's settings shortcut sends before the settings open:
 * {@link PrivShellReady}, on which the view model starts watching for the pairing port.
 */
public final class CacheEntry {
    public static final PrivShellReady INSTANCE = PrivShellReady.INSTANCE;

    private CacheEntry() {
    }
}
