/*
 * Keeps the suspended state of PluginStateHolder.getCompletions: two saved holders in store and
 * previous, an int in label, and the resume value in value. Resuming sets the sign bit of state
 * and calls getCompletions again with this object.
 */
package app.cursor;

import device.PluginStateHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * PluginStateHolder.getCompletions() 挂起时使用的 Continuation。
 *
 * 在 CacheCallContinuation 的结构上多保存一个 PluginStateHolder（previous）。
 */
public final class RefreshContinuation extends ContinuationImpl {

    public final PluginStateHolder owner;

    public PluginStateHolder store;
    public PluginStateHolder previous;
    public Object value;
    public int label;
    public int state;

    public RefreshContinuation(PluginStateHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.value = arg;
        this.state |= Integer.MIN_VALUE;
        return owner.getCompletions(0, this);
    }
}
