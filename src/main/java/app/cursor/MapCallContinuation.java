package app.cursor;

import device.PluginStateHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * PluginStateHolder.getPlugins() 挂起时使用的 Continuation。
 *
 * 关键字段：
 *   - owner  — 所属 PluginStateHolder 实例，恢复时再次调用 getPlugins()
 *   - store  — 挂起期间保存的 PluginStateHolder
 *   - value  — 存放挂起恢复后的参数
 *   - label  — 挂起期间保存的整数
 *   - state  — 最高位(1 << 31)作为"已恢复"标记
 */
public final class MapCallContinuation extends ContinuationImpl {

    /**
     * Every resume calls getPlugins(0, this) on this owner.
     */
    public final PluginStateHolder owner;

    public PluginStateHolder store;
    public Object value;
    public int label;
    public int state;

    public MapCallContinuation(PluginStateHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.value = arg;
        // The sign bit goes into state. label holds the saved integer and must not be overwritten
        // here.
        this.state |= Integer.MIN_VALUE;
        return owner.getPlugins(0, this);
    }
}
