/*
 * Suspension frame for RomNotesViewModel.fetchRomNotes that keeps the pending target, the label
 * and the resumed result across suspension. On resumption it sets the label's sign bit and
 * re-enters fetchRomNotes with itself as the continuation.
 */
package app.jaltalor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public RomUpgradeTarget pending;
    public Object result;
    public int label;
    public final RomNotesViewModel owner;

    public OwnerContinuation(RomNotesViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RomNotesViewModel.fetchRomNotes(this.owner, null, this);
    }
}
