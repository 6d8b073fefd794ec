package backupevents;

import app.backup.event.DismissMessage;

/** The backup screen's finished-message dismissal (ScreenSelector kind 13): DismissMessage. */
public final class CompleteEvent {
    public static final DismissMessage INSTANCE = DismissMessage.INSTANCE;

    private CompleteEvent() {
    }
}
