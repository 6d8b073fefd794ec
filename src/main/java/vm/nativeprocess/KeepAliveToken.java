/*
 * Identifies one start request by generation and records in foreground whether that request has
 * been confirmed.
 */
package vm.nativeprocess;

import android.content.Context;

public final class KeepAliveToken {
    public final long generation;
    public final Context context;
    public boolean foreground;

    public KeepAliveToken(long generation, Context context) {
        this.generation = generation;
        this.context = context;
    }
}
