package runtime;

import kotlinx.coroutines.channels.Channel;

/** The event channel an action queue reads from; closed with the failure when the queue fails (app.floatwindow.ComposeLambda kind 1). */
public final class InstallDeps {
    public final Channel events;

    public InstallDeps(Channel events) {
        this.events = events;
    }
}
