package galronix.ui;

/** The apps screen's tasks button (ScreenSelector kinds 1 and 5): the event that opens its task sheet, DismissAction. */
public final class DismissEvent {
    public static final DismissAction INSTANCE = DismissAction.INSTANCE;

    private DismissEvent() {
    }
}
