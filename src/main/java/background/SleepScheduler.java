package background;

import app.common.SettingsContent;
import app.vm.model.VmStatusCode;

/**
 * Holds the restore step's failure report that the create view model's restore helper is handed (as a bound
 * reference on the application's diagnostics, app.di.ServiceFactory).
 */
public final class SleepScheduler {
    private SleepScheduler() {
    }

    /**
     * Reports a restore-preparation failure: under RESTORE_PREPARE, with status BACKUP_UNREADABLE, keeping
     * both the message and the original throwable.
     */
    public static void reportRestorePrepareFailure(Diagnostics diagnostics, String message, Throwable error) {
        za.j_2.g(message, "message");
        SettingsContent.reportDiagnostics(diagnostics, null, VmTask.RESTORE_PREPARE,
                io.sentry.hints.i_2.o(VmStatusCode.BACKUP_UNREADABLE, new Object[0], message, true, null, 48), error, null);
    }
}
