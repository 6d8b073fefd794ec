package com.galtator.sdk.listeners;

import com.galtator.sdk.VMOSEngineClient;

/** Told when a VM's engine client is connected, so that a surface can be handed to it. */
public interface OnVMOSEngineSurfacePreparedListener {
    void onVMOSEngineSurfacePrepared(int vmId, VMOSEngineClient engineClient);
}
