package host;

import android.content.Context;

/**
 * What the update view model is handed as its fourth dependency (app.update.UpdateViewModel keeps it as
 * analytics); ServiceFactory case 0 hands it a text.font.FontProvider, DispatchingFunction kind 16 reads it as
 * a text.font.ContextHolder.
 */
public class HostSdCardContinuation extends text.font.ContextHolder {
    public HostSdCardContinuation(Context context) {
        super(context);
    }
}
