/*
 * Ends a drag by calling BatchActionsKt.endDrag with the four states, coroutine scope and
 * animatable captured at construction, as a zero-argument callback. DragGestureHandler builds two
 * instances, with caseId 0 and 1, and gives them to the long-press drag detector as its end and
 * cancel callbacks. Finishing a drag and cancelling one therefore run the same cleanup.
 */
package app.vmlist;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DeferredSetupAction
implements Function0 {
    public final int caseId;
    public final androidx.compose.runtime.MutableState stateHolderA;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState stateHolderB;
    public final androidx.compose.runtime.MutableState stateHolderC;
    public final androidx.compose.runtime.MutableState stateHolderD;
    public final androidx.compose.animation.core.Animatable scrollState;

    public DeferredSetupAction(androidx.compose.runtime.MutableState mutableState, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.animation.core.Animatable animatable, int n) {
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
        // Every caseId, 0 included, reaches the same endDrag call. The value only tells the two
        // instances apart. endDrag receives stateHolderA through stateHolderD in declaration
        // order, with the scope between A and B.
        switch (this.caseId) {
            default: {
                androidx.compose.runtime.MutableState mutableState4 = this.stateHolderD;
                androidx.compose.animation.core.Animatable animatable = this.scrollState;
                BatchActionsKt.endDrag(this.stateHolderA, this.scope, this.stateHolderB, this.stateHolderC, mutableState4, animatable);
                // Unit is returned because the callback is used as a Kotlin () -> Unit.
                return Unit.INSTANCE;
            }
            case 0: {
                androidx.compose.runtime.MutableState mutableState4 = this.stateHolderD;
                androidx.compose.animation.core.Animatable animatable = this.scrollState;
                BatchActionsKt.endDrag(this.stateHolderA, this.scope, this.stateHolderB, this.stateHolderC, mutableState4, animatable);
                return Unit.INSTANCE;
            }
        }
    }
}
