package com.galtator.sdk.listeners;

/** The result of a command run in a VM's guest: its output, or null when the engine gave none. */
public interface OnVMOSResultListener {
    void onResult(String result);
}
