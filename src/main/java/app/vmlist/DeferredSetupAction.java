package app.vmlist;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback that hands its six captured values to
 * BatchActionsKt.launchPendingRestore.
 */
public final class DeferredSetupAction
implements Function0 {
    public final int caseId;
    public final v0.w0_2 stateHolderA;
    public final nb.z_2 scope;
    public final v0.w0_2 stateHolderB;
    public final v0.w0_2 stateHolderC;
    public final v0.w0_2 stateHolderD;
    public final androidx.compose.animation.core.Animatable scrollState;

    public DeferredSetupAction(v0.w0_2 mutableState, nb.z_2 coroutineScope, v0.w0_2 mutableState2, v0.w0_2 mutableState3, v0.w0_2 mutableState4, androidx.compose.animation.core.Animatable animatable, int n) {
        this.caseId = n;
        this.stateHolderA = mutableState;
        this.scope = coroutineScope;
        this.stateHolderB = mutableState2;
        this.stateHolderC = mutableState3;
        this.stateHolderD = mutableState4;
        this.scrollState = animatable;
    }

    @Override
    public final Object invoke() {
        // Case 0 and every other id run the same call, so caseId does not change the behaviour.
        switch (this.caseId) {
            default: {
                v0.w0_2 mutableState4 = this.stateHolderD;
                androidx.compose.animation.core.Animatable animatable = this.scrollState;
                // Arguments are passed in constructor order; callers decide which state goes into
                // which slot.
                BatchActionsKt.launchPendingRestore(this.stateHolderA, this.scope, this.stateHolderB, this.stateHolderC, mutableState4, animatable);
                return Unit.INSTANCE;
            }
            case 0: {
                v0.w0_2 mutableState4 = this.stateHolderD;
                androidx.compose.animation.core.Animatable animatable = this.scrollState;
                BatchActionsKt.launchPendingRestore(this.stateHolderA, this.scope, this.stateHolderB, this.stateHolderC, mutableState4, animatable);
                return Unit.INSTANCE;
            }
        }
    }
}
