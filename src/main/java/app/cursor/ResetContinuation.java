package app.cursor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SynoTixReader 挂起时使用的 Continuation。
 */
public final class ResetContinuation extends ContinuationImpl {

    /**
     * The resume call goes back to this SynoTixReader via invokeSuspend(null, this).
     */
    public final SynoTixReader caller;

    public Object result;
    public int label;

    public ResetContinuation(SynoTixReader caller, Continuation completion) {
        super(completion);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit marks a resume. The lower bits stay, and the resume value travels in
        // result.
        this.label |= Integer.MIN_VALUE;
        return caller.invokeSuspend(null, this);
    }
}
