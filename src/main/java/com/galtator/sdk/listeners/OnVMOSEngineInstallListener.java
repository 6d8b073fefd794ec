package com.galtator.sdk.listeners;

/** Progress of a VM's installation, in percent, with the installer's status text. */
public interface OnVMOSEngineInstallListener {
    void onVmInstallProgress(int progress, String status);
}
