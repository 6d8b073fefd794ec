package app.cursor;

import device.PluginStateHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * PluginStateHolder.isBootRequired() 挂起时使用的 Continuation。
 *
 * 结构：
 *   - owner  — 所属 PluginStateHolder 实例
 *   - store  — 挂起期间保存的 PluginStateHolder
 *   - value  — 存放挂起恢复后的参数
 *   - label  — 挂起期间保存的整数
 *   - state  — 最高位(1 << 31)作为"已恢复"标记
 */
public final class CacheCallContinuation extends ContinuationImpl {

    /**
     * Every resume calls isBootRequired(0, this) on this owner.
     */
    public final PluginStateHolder owner;

    /**
     * The field store is kept across the suspension. state, not label, carries the resume flag.
     */
    public PluginStateHolder store;
    public Object value;
    public int label;
    public int state;

    public CacheCallContinuation(PluginStateHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.value = arg;
        // The sign bit is set on state, not label. label keeps its saved integer.
        this.state |= Integer.MIN_VALUE;
        return owner.isBootRequired(0, this);
    }
}
