/*
 * Listens for ACTION_PACKAGE_REMOVED broadcasts on the "package" data scheme. It forwards the
 * intent to the registered listener only when the removed package matches the one given at
 * construction.
 */
package com.galtator.exsocket.sample.rom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.galtator.exsocket.utils.LogUtil;

public class UninstallStatusReceiver extends BroadcastReceiver {

    IntentFilter filter;
    String pkgName;
    private OnUninstallStatusListener uninstallStatusListener;

    /**
     * The filter is only built and stored here; registering the receiver with it is left to the
     * caller through the filter field.
     */
    public UninstallStatusReceiver(String pkgName) {
        this.pkgName = pkgName;
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        setFilter(filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            LogUtil.e("uninstall_app", "onReceive receive other intent action : " + action);
            return;
        }
        // For package: URIs the scheme-specific part is the package name, so
        // package:com.example.app gives com.example.app.
        String pkgName = intent.getData().getEncodedSchemeSpecificPart();
        if (this.pkgName.equals(pkgName)) {
            this.uninstallStatusListener.onUninstallStatusChanged(intent);
        }
    }

    public void setFilter(IntentFilter filter) {
        this.filter = filter;
    }

    public void setOnUninstallStatusListener(OnUninstallStatusListener listener) {
        this.uninstallStatusListener = listener;
    }
}
