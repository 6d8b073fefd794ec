package app.evnoto;

/** The mock-location editor's event that applies the picked point as the VM's mock location; {@link LocationViewModel#onEvent} handles it. */
public final class KeyedCacheContinuation implements MapSelection {
    public static final KeyedCacheContinuation INSTANCE = new KeyedCacheContinuation();

    private KeyedCacheContinuation() {
    }
}
