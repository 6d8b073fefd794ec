package app.state;

import app.boot.ActionResult;
import app.boot.AwaitingBackground;
import app.boot.Check;
import app.boot.Checking;
import app.boot.DispatchOnce;
import app.boot.Dispatching;
import app.boot.Failed;
import app.boot.IdleIntent;
import app.boot.LaunchHandler;
import app.boot.OpenBackground;
import app.boot.PreflightState;
import app.boot.StartupRequest;
import app.boot.StateHolder;
import app.vm.model.ResultHolder;
import app.vm.model.StateMarker;

import java.util.UUID;

/**
 * The startup flow's intent state, guarded by its own lock (callers that read and write it in one
 * step synchronize on it). A launch moves it from idle or failed to Checking with a new request
 * token; the check's result moves it to Dispatching (the effect is dispatched once) or to
 * AwaitingBackground (the background must be opened first); the dispatch's end returns it to idle
 * or marks it Failed. A step that names another token than the current request's is ignored.
 */
public final class GuardedState {
    public StateHolder state;
    private long lastToken;

    /** Starts a check of [intent]; null while another request is checked or dispatched. */
    public synchronized Check dispatch(LaunchHandler intent) {
        StateHolder current = state;
        if (current instanceof Checking || current instanceof Dispatching || current instanceof AwaitingBackground) {
            return null;
        }
        StartupRequest request = new StartupRequest(++lastToken, intent, UUID.randomUUID().toString());
        state = new Checking(request);
        return new Check(request);
    }

    /** Records the check's result of the request with [token]: the effect to act on, or null. */
    public synchronized ActionResult save(long token, ResultHolder result) {
        StateHolder current = state;
        if (!(current instanceof Checking) || ((Checking) current).request.token != token) {
            return null;
        }
        StartupRequest request = ((Checking) current).request;
        if (result instanceof StateMarker) {
            state = new Dispatching(request);
            return new DispatchOnce(request);
        }
        state = new AwaitingBackground(request);
        return new OpenBackground(request);
    }

    /**
     * Checks an awaited request again once the background has been opened (the caller holds the
     * lock and has found AwaitingBackground with the request's token): the same intent and source
     * go to Checking under a new token, and the check to run is returned.
     */
    public synchronized Check resolve(LaunchHandler intent, String source) {
        StartupRequest request = new StartupRequest(++lastToken, intent, source);
        state = new Checking(request);
        return new Check(request);
    }

    /** Ends the dispatch of the request with [token]: idle when it succeeded, else Failed. */
    public synchronized void complete(long token, boolean succeeded) {
        StateHolder current = state;
        if (current instanceof Dispatching && ((Dispatching) current).request.token == token) {
            state = succeeded ? IdleIntent.INSTANCE : new Failed(((Dispatching) current).request, PreflightState.EXECUTION_FAILED);
        }
    }
}
