/*
 * Represents one prewarm request held by an EngineConnectionCoordinator, carrying its id, state,
 * attach time and session for the coordinator to update.
 */
package com.galtator.sdk;

public final class EnginePrewarmIntent {
    final int id;
    private final EngineConnectionCoordinator<?> coordinator;
    PrewarmState state = PrewarmState.ATTACHED;
    long attachedAt;
    EngineConnectionCoordinator.Session<?> session;

    public EnginePrewarmIntent(
            int id,
            EngineConnectionCoordinator<?> coordinator) {
        this.id = id;
        this.coordinator = coordinator;
        // Field initializers have already run, so the coordinator sees id, coordinator and the
        // ATTACHED state, while session is still null and attachedAt is zero.
        coordinator.snapshotGeneration(this);
    }

    public void cancel() {
        coordinator.cancelPrewarm(this);
    }

    public enum PrewarmState {
        ATTACHED,
        WAITING_CLOSE,
        DORMANT,
        CANCELLED
    }
}
