package com.galtator.exsocket.sample.rom;

import android.content.Intent;

/**
 * Told when the package-removed broadcast for the watched package arrives.
 */
public interface OnUninstallStatusListener {
    void onUninstallStatusChanged(Intent intent);
}
