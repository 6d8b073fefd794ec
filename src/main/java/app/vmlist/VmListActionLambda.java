/*
 * Callback of two arguments that calls ClearAction.content again with the state, action and
 * dismiss callbacks captured at construction. Each invoke casts the first argument to the composer
 * type and requires the second to be a non-null Integer. It then sets the low bit of the stored
 * flags, forwards everything and returns Unit.
 */
package app.vmlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VmListActionLambda implements Function2 {
    public final int kind;
    public final VmListUiState uiState;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final int flags;
    public final int changedBits;

    public VmListActionLambda(VmListUiState uiState, Function1 onAction, Function0 onDismiss, int flags, int changedBits, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Cases 0, 1 and the default run the same statements, so the kind passed to the
        // constructor does not change what invoke does.
        switch (this.kind) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed = this.flags | 1;
                ClearAction.content(this.uiState, this.onAction, this.onDismiss, composer, v0.p_2.L(changed), this.changedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                v0.f0_2 composer = (v0.f0_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed = this.flags | 1;
                ClearAction.content(this.uiState, this.onAction, this.onDismiss, composer, v0.p_2.L(changed), this.changedBits);
                return Unit.INSTANCE;
            }
            default: {
                v0.f0_2 composer = (v0.f0_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed = this.flags | 1;
                ClearAction.content(this.uiState, this.onAction, this.onDismiss, composer, v0.p_2.L(changed), this.changedBits);
                return Unit.INSTANCE;
            }
        }
    }
}
