package alerts;

import android.content.Context;

/** Whether the host lets the app post crash alerts (VmUiKt.areCrashAlertsEnabled), under the name the host checks read it by. */
public final class CrashAlertSettings {
    private CrashAlertSettings() {
    }

    public static boolean areCrashAlertsEnabled(Context context) {
        return app.belvanix.VmUiKt.areCrashAlertsEnabled(context);
    }
}
