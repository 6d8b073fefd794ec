package app.evnoto;

/** The mock-location editor's event that clears the VM's mock location; {@link LocationViewModel#onEvent} handles it. */
public final class NetworkType implements MapSelection {
    public static final NetworkType INSTANCE = new NetworkType();

    private NetworkType() {
    }
}
