package app.plugin;

import kotlin.coroutines.Continuation;

/**
 * Hands a suspending Java call of the plugin manager (its continuation typed as the release build's
 * ContinuationImpl) the caller's continuation: the result goes on as it comes, a failure is thrown
 * to the caller.
 */
public final class PluginCallContinuation extends qa.c_2 {
    public PluginCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object t(Object result) {
        app.helpers.CommonUtils.unwrapFailure(result);
        return result;
    }
}
