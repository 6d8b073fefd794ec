package com.galtator.sdk.interfaces;

import android.content.Context;

/**
 * Starts a VM's native init process on the engine's behalf (the class a VM's properties name, so
 * that the engine process can create it) and stops it again.
 */
public interface EngineStarterProxy {
    /** Starts the init command of VM vmId; the new process id, or -1 when it could not start. */
    int startShProcForAndroidS(Context context, String initCommand, int vmId);

    /** Stops the process started last, if any. */
    void shutdown();
}
