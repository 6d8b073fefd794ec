/*
 * Keeps the suspended state of PluginStateHolder.getDisabledPlugins: a saved holder in store, an
 * int in label, and the resume value in value. Resuming flags state and calls getDisabledPlugins
 * again with this object.
 */
package app.cursor;

import device.PluginStateHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * PluginStateHolder.getDisabledPlugins() 挂起时使用的 Continuation。
 *
 * 与 CacheCallContinuation 结构相同。
 */
public final class ItemCallContinuation extends ContinuationImpl {

    public final PluginStateHolder owner;

    public PluginStateHolder store;
    public Object value;
    public int label;
    public int state;

    public ItemCallContinuation(PluginStateHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.value = arg;
        // The resumed flag goes into state rather than label, so the saved int in label is
        // untouched.
        this.state |= Integer.MIN_VALUE;
        return owner.getDisabledPlugins(0, this);
    }
}
