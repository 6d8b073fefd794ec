package app.boot;

import com.galtator.logger.VMOSLogger;
import galronix.ui.ActionDispatcher;

/**
 * Holds at most one pending preflight. A newer offer replaces the older one and cancels it.
 */
public final class StartupPreflightController {
    public final ActionDispatcher navigator;
    public final androidx.compose.runtime.MutableState pending;

    public StartupPreflightController(ActionDispatcher actionDispatcher) {
        this.navigator = actionDispatcher;
        this.pending = v0.p_2.A(null);
        this.pendingState = this.pending;
    }

    /** The pending preflight state, as the float window's preflight entry clears it. */
    public final androidx.compose.runtime.MutableState pendingState;

    /** The preflight waiting for its checks, or null. */
    public final StartupPreflightRequest getPending() {
        return currentRequest();
    }

    public final StartupPreflightRequest currentRequest() {
        return (StartupPreflightRequest) this.pending.getValue();
    }

    public final void offer(StartupPreflightRequest startupPreflightRequest) {
        StartupPreflightRequest currentRequest = currentRequest();
        Integer vmId = startupPreflightRequest.vmId;
        Boolean restart = startupPreflightRequest.restart;
        StartupRequest startupRequest = startupPreflightRequest.enter;
        VMOSLogger.dt("StartupPreflight", "boot preflight offered vmId=%s restart=%s enter=%s replacing=%s", vmId, restart, startupRequest != null, currentRequest != null ? Integer.valueOf(currentRequest.vmId) : null);
        // The new request is stored before the old callbacks run, so those callbacks already see
        // it as current.
        this.pending.setValue(startupPreflightRequest);
        // Requests are compared by identity. Re-offering the same instance cancels nothing, but an
        // equal copy still cancels the old one.
        if (currentRequest == null || currentRequest == startupPreflightRequest) {
            return;
        }
        // The replaced request is cancelled.
        if (currentRequest.enter != null && startupRequest == null) {
            // Runs only when the old request carried an enter request and the new one carries
            // none.
            this.navigator.a();
        }
        ya.a_2 listener = currentRequest.onCancelled;
        if (listener != null) {
           listener.a();
        }
    }

    /** Offers the request, under the name the float's start action calls it by. */
    public final void request(StartupPreflightRequest startupPreflightRequest) {
        offer(startupPreflightRequest);
    }

    /** Offers the request, under the name the display's preflight step calls it by. */
    public final void submit(StartupPreflightRequest startupPreflightRequest) {
        offer(startupPreflightRequest);
    }
}
