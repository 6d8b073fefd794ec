/*
 * Keeps the suspended state of RomUtils.readBackgroundState. t stores the resumed value, sets the
 * sign bit of continuationState, and calls the method again with null, 0L, null and this. name
 * stays on the object between those calls.
 */
package background;

import app.common.RomUtils;

public final class TextContinuation extends qa.c_2 {
    public int continuationState;
    public String name;
    public Object value;

    public TextContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object value) {
        this.value = value;
        this.continuationState |= Integer.MIN_VALUE;
        return RomUtils.readBackgroundState(null, 0L, null, this);
    }
}
