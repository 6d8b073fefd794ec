/*
 * Suspension frame for ItemFadeTracker.select that holds the store, key, label and resumed result
 * across suspension. On resumption it sets the label's sign bit and calls select on the owner
 * again, passing itself as the continuation and null or false for the other arguments.
 */
package app.jaltalor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public ItemFadeTracker store;
    public Integer key;
    public Object result;
    public int label;
    public final ItemFadeTracker owner;

    public ReloadContinuation(ItemFadeTracker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.select(null, false, null, this);
    }
}
