package galronix.ui;

/** The apps screen's task sheet dismissal (ScreenSelector kind 2): the event that closes the task sheet, RetryAction. */
public final class KeyedCacheContinuation {
    public static final RetryAction INSTANCE = RetryAction.INSTANCE;

    private KeyedCacheContinuation() {
    }
}
