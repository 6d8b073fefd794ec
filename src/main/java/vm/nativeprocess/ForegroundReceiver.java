/*
 * Receives result code 1 through the receiver sent with a keep-alive start request; under
 * KeepAliveService.lock it marks its token foreground if that token is still current, and runs
 * KeepAliveService.stop for it when no holds or foreground flag remain.
 */
package vm.nativeprocess;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class ForegroundReceiver extends ResultReceiver {
    public final KeepAliveToken token;

    public ForegroundReceiver(KeepAliveToken generation) {
        // With a null handler the callback runs on whatever thread delivers it, so shared state is
        // read under the lock.
        super(null);
        token = generation;
    }

    @Override
    public final void onReceiveResult(int code, Bundle data) {
        if (code != 1) {
            return;
        }
        synchronized (KeepAliveService.lock) {
            KeepAliveToken current = KeepAliveService.current;
            // Ignore confirmation from a Foreground service instance that
            // has already been replaced or fully stopped.
            if (current != null && current.generation == token.generation) {
                token.foreground = true;
                if (!KeepAliveService.foreground && KeepAliveService.counts.isEmpty()) {
                    KeepAliveService.stop(token.context, token);
                }
            }
        }
    }
}
