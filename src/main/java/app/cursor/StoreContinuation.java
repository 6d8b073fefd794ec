package app.cursor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SynoTixReader 挂起时使用的 Continuation。
 *
 * 字段：
 *   - caller — 所属 SynoTixReader 实例，恢复时再次调用 invokeSuspend()
 *   - result — 存放协程恢复后的参数
 *   - label  — 最高位(1 << 31)作为"已恢复"标记
 */
public final class StoreContinuation extends ContinuationImpl {

    /**
     * The resume call goes back to this SynoTixReader through its invokeSuspend(Object,
     * Continuation).
     */
    public final SynoTixReader caller;

    public Object result;
    public int label;

    public StoreContinuation(SynoTixReader caller, Continuation completion) {
        super(completion);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit marks a resume. ORing keeps the lower bits, and the resume value is passed
        // through result.
        this.label |= Integer.MIN_VALUE;
        return caller.invokeSuspend(null, this);
    }
}
