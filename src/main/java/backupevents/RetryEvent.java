package backupevents;

import app.backup.event.RetryFailed;

/** The backup screen's retry of the failed operations (ScreenSelector kinds 9-12): RetryFailed. */
public final class RetryEvent {
    public static final RetryFailed INSTANCE = RetryFailed.INSTANCE;

    private RetryEvent() {
    }
}
