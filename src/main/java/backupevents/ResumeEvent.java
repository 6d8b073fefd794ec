package backupevents;

import app.backup.event.Refresh;

/** The backup screen's reload (ScreenSelector kind 8), under the name the selector sends it by: Refresh. */
public final class ResumeEvent {
    public static final Refresh INSTANCE = Refresh.INSTANCE;

    private ResumeEvent() {
    }
}
