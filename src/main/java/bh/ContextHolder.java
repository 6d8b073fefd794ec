package bh;

import android.content.Context;

/** Holds the context that the image cache factory builds its caches from. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
