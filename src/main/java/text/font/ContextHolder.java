package text.font;

import android.content.Context;

/**
 * The update view model's analytics receiver as the install-permission check reads it
 * (DispatchingFunction kind 16 asks the held context whether the app may request package installs).
 * host.HostSdCardContinuation and FontProvider are the same object under the names the other callers give it.
 */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
