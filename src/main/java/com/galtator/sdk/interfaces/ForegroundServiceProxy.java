package com.galtator.sdk.interfaces;

import android.app.Service;
import android.content.Intent;

/**
 * The app's hooks in an engine service's lifecycle (for example its foreground notification); the
 * engine service creates it by class name from the bind intent.
 */
public interface ForegroundServiceProxy {
    void onBind(Service service, Intent intent);

    void onRebind(Service service, Intent intent);

    void onStartCommand(Service service, Intent intent, int flags, int startId);

    void onUnbind(Service service, Intent intent);

    void onDestroy(Service service);
}
