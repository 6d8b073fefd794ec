/*
 * Suspended state for SuspendBlock.emit: resuming stores the incoming value in result, sets the
 * sign bit of label, and calls emit again with a null value and this object as the continuation.
 */
package app.cursor;

import app.coroutines.SuspendBlock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SuspendBlock.emit() 挂起时使用的 Continuation。
 *
 * 字段：
 *   - caller — 所属 SuspendBlock 实例，恢复时再次调用 emit()
 *   - result — 存放挂起恢复后的参数
 *   - label  — 最高位(1 << 31)作为"已恢复"标记
 */
public final class FetchContinuation extends ContinuationImpl {

    public final SuspendBlock caller;

    public Object result;
    public int label;

    public FetchContinuation(SuspendBlock caller, Continuation completion) {
        super(completion);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // OR-ing with Integer.MIN_VALUE leaves the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return caller.emit(null, this);
    }
}
