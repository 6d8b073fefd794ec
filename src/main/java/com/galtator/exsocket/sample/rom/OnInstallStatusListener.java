package com.galtator.exsocket.sample.rom;

import android.content.Intent;

/** Told the status of a package-installer session: the intent carries PackageInstaller.EXTRA_STATUS. */
public interface OnInstallStatusListener {
    void onInstallStatusChanged(Intent result);
}
