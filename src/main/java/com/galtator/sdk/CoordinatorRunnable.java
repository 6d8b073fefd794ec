/*
 * Packs one static EngineConnectionCoordinator call on a given Session into a Runnable, with kind
 * choosing the call: 0 starts the worker, 1 runs cleanup and any other value restarts the worker.
 */
package com.galtator.sdk;

public final class CoordinatorRunnable implements Runnable {
    public final int kind;
    public final EngineConnectionCoordinator coordinator;
    public final EngineConnectionCoordinator.Session session;

    public CoordinatorRunnable(EngineConnectionCoordinator coordinator, EngineConnectionCoordinator.Session session, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: EngineConnectionCoordinator.invokeStartWorker(coordinator, session); break;
            case 1: EngineConnectionCoordinator.invokeCleanup(coordinator, session); break;
            // Any kind other than 0 or 1 lands here, so an unexpected value restarts the worker
            // rather than failing.
            default: EngineConnectionCoordinator.invokeRestartWorker(coordinator, session);
        }
    }
}
