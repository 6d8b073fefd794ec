package com.galtator.exsocket.sample.rom.apks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Split-APK (apks) installs in the guest: each registered listener gets the status broadcasts of
 * the install sessions (ACTION_INSTALL_STATUS, with PackageInstaller's package name and status).
 */
public class VmosApksInstaller {
    public static final String ACTION_INSTALL_STATUS = "com.galtator.exsocket.sample.rom.apks.INSTALL_STATUS";

    private static final VmosApksInstaller INSTANCE = new VmosApksInstaller();

    private final Map<OnInstallListener, BroadcastReceiver> mReceivers = new IdentityHashMap<>();

    public interface OnInstallListener {
        void onApksInstall(String result, int error);
    }

    public static VmosApksInstaller getInstance() {
        return INSTANCE;
    }

    public synchronized void registerInstallReceiver(Context context, OnInstallListener listener) {
        if (mReceivers.containsKey(listener)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                listener.onApksInstall(intent.getStringExtra(PackageInstaller.EXTRA_PACKAGE_NAME),
                        intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE));
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_INSTALL_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        mReceivers.put(listener, receiver);
    }

    public synchronized void unregisterInstallReceiver(Context context, OnInstallListener listener) {
        BroadcastReceiver receiver = mReceivers.remove(listener);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
