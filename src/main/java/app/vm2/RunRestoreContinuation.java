/*
 * Suspended state of EngineCallRunner.runRestore, keeping the runner across a suspension; the top
 * bit on label marks a resumption, not a fresh call.
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunRestoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final EngineCallRunner runner;

    public EngineCallRunner savedRunner;

    public RunRestoreContinuation(final EngineCallRunner runner, final ContinuationImpl continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return runner.runRestore(0, null, this);
    }
}
