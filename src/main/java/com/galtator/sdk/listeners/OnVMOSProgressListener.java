package com.galtator.sdk.listeners;

/** Progress of a plugin or ROM installation, in percent. */
public interface OnVMOSProgressListener {
    void onProgress(int progress);
}
