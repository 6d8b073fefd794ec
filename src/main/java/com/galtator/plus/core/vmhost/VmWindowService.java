/*
 * A started service that does nothing with start commands, is not recreated after being killed,
 * and refuses binding by returning null.
 */
package com.galtator.plus.core.vmhost;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class VmWindowService extends Service {

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
