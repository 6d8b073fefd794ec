/*
 * Suspension frame for ItemFadeTracker.animateScrollOnSelect that keeps the store, key,
 * ScrollState, flag, label and resumed result across suspension. On resumption it sets the label's
 * sign bit and re-enters that method with itself as the continuation.
 */
package app.jaltalor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.ScrollState;

public final class UpdateContinuation extends ContinuationImpl {
    public ItemFadeTracker store;
    public Integer key;
    public ScrollState animatable;
    public boolean flag;
    public Object result;
    public int label;
    public final ItemFadeTracker owner;

    public UpdateContinuation(ItemFadeTracker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateScrollOnSelect(null, false, null, this);
    }
}
