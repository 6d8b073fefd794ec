/*
 * One object implementing three callback interfaces over the same owner and target pair. complete
 * passes the accepted flag to the coordinator's shutdown request for an intent, run finishes that
 * intent, and request sends a string through a VMOSEngineClient to an IVMOSEngine. Each method
 * casts owner and target, so only the methods that match what they hold can be called.
 */
package com.galtator.sdk;

import com.galtator.core.IVMOSEngine;
import com.galtator.sdk.files.VmFile;

public final class EngineTransport implements GuestRebootCoordinator.RebootTask,
        GuestRebootCoordinator.CompletionCallback, VmFile.Transport {
    public final Object owner;
    public final Object target;

    public EngineTransport(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void complete(boolean accepted) {
        GuestRebootCoordinator.requestShutdownFor(
                (GuestRebootCoordinator) owner,
                (GuestRebootCoordinator.RebootIntent) target,
                accepted);
    }

    @Override
    public String request(String data) {
        return VMOSEngineClient.sendRequest((VMOSEngineClient) owner,
                (IVMOSEngine) target, data);
    }

    @Override
    public void run() {
        GuestRebootCoordinator.finishIntentFor((GuestRebootCoordinator) owner,
                (GuestRebootCoordinator.RebootIntent) target);
    }
}
