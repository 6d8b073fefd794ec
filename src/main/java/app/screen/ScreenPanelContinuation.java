/*
 * Continuation object for WeightedSelector.updateSelection. On resumption it stores the result,
 * sets the sign bit of label while keeping its lower bits, and calls updateSelection again with
 * itself as the continuation, passing null and false for the other arguments.
 */
package app.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenPanelContinuation extends ContinuationImpl {
    public WeightedSelector L$0;
    public String L$1;
    public Object result;
    public int label;
    public final WeightedSelector this$0;

    public ScreenPanelContinuation(WeightedSelector weightedSelector, ContinuationImpl completion) {
        super(completion);
        this.this$0 = weightedSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSelection(null, false, null, null, this);
    }
}
