package app.content;

import coroutines.internal.InterceptedContinuation;

/**
 * Holds the state of LocalPluginRepository.loadManifest between suspensions.
 */
public final class PluginFetchContinuation extends InterceptedContinuation {
    public final LocalPluginRepository loader;
    public int label;
    public Object result;

    public PluginFetchContinuation(LocalPluginRepository loader, InterceptedContinuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadManifest(this);
    }
}
