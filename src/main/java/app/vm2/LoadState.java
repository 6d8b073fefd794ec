package app.vm2;

import android.content.Context;

/** Hands the application context to the checks that read system services (battery optimizations). */
public final class LoadState {
    public final Context context;

    public LoadState(Context context) {
        this.context = context;
    }
}
