package app.evnoto;

/** The message dismiss as StepDispatcher's steps 16 to 19 hand it to the mock-location screens' snackbars: {@link DismissMessage}. */
public final class SensorItem {
    public static final MapSelection INSTANCE = DismissMessage.INSTANCE;

    private SensorItem() {
    }
}
