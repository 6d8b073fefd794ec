package app.evnoto;

/** The mock-location editor's message was dismissed; it is handled even while a location is applied. */
public final class DismissMessage implements MapSelection {
    public static final DismissMessage INSTANCE = new DismissMessage();

    private DismissMessage() {
    }

    @Override
    public String toString() {
        return "DismissMessage";
    }
}
