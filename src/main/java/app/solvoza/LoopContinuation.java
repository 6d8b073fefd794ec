/*
 * Holds the state of a call to LockManager.resumeWaiters. t stores the resumed value in
 * resumeWith, sets the top bit of label, and calls resumeWaiters on outer with 0, null and itself.
 * No code in this class writes the other fields.
 */
package app.solvoza;

import java.util.Iterator;

public final class LoopContinuation extends qa.c_2 {
    public ya.e_2 collector;
    public LockManager flow;
    public Iterator iterator;
    public int label;
    public final LockManager outer;
    public int result;
    public Object resumeWith;

    public LoopContinuation(LockManager lockManager, qa.c_2 continuation) {
        super(continuation);
        this.outer = lockManager;
    }

    @Override
    public final Object t(Object obj) {
        this.resumeWith = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.resumeWaiters(0, null, this);
    }
}
