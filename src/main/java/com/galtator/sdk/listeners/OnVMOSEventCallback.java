package com.galtator.sdk.listeners;

import android.os.Bundle;

/** Receives the engines' events that the provider forwards to this process. */
public interface OnVMOSEventCallback {
    void onReceivedEvent(int vmId, int type, int state, Bundle data);
}
