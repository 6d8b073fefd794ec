/*
 * Keeps the suspended state of PluginStateHolder.isHostSdcardDisabled: store holds a saved holder,
 * label a saved int, and value the resume argument. Resuming calls isHostSdcardDisabled again with
 * this object.
 */
package app.cursor;

import device.PluginStateHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * PluginStateHolder.isHostSdcardDisabled() 挂起时使用的 Continuation。
 *
 * 与 CacheCallContinuation 结构相同。
 */
public final class KeyCallContinuation extends ContinuationImpl {

    public final PluginStateHolder owner;

    public PluginStateHolder store;
    public Object value;
    public int label;
    public int state;

    public KeyCallContinuation(PluginStateHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.value = arg;
        // Only the sign bit of state is set; label is left as saved.
        this.state |= Integer.MIN_VALUE;
        return owner.isHostSdcardDisabled(0, this);
    }
}
