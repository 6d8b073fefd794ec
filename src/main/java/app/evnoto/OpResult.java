package app.evnoto;

/** The mock-location editor's event that opens the map picker (the picker starts with no selection and a map that loads again); {@link LocationViewModel#onEvent} handles it. */
public final class OpResult implements MapSelection {
    public static final OpResult INSTANCE = new OpResult();

    private OpResult() {
    }
}
