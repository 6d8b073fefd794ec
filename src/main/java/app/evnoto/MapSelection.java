package app.evnoto;

/** An event of the mock-location editor, handled by {@link LocationViewModel#onEvent}. */
public interface MapSelection {
}
