/*
 * Resume state for ScreenshotStore.checkBackgroundRequired. invokeSuspend saves the resumed value
 * in result, marks label with its sign bit and calls that method again with itself.
 */
package app.vm2;

import app.permission2.ScreenshotStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScreenshotStore this$0;

    public BatchContinuation(ScreenshotStore screenshotStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = screenshotStore;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkBackgroundRequired(this);
    }
}
