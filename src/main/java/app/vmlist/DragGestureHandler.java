/*
 * Installs long-press drag detection for one VM item on a pointer-input scope. Each invocation
 * builds four callbacks from the captured states, scope, haptics and animatable: a
 * VmSelectionHandler for drag start, two DeferredSetupAction instances for end and cancel, and a
 * case-1 ReorderHandler for each drag step. It then suspends in detectDragGesturesAfterLongPress.
 * The states are passed in different orders to different callbacks, so the same MutableState
 * object is read under different field names in each one.
 */
package app.vmlist;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;

import app.vm.model.VmInstance;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

public final class DragGestureHandler
implements PointerInputEventHandler {
    public final VmInstance item;
    public final androidx.compose.animation.core.Animatable scrollState;
    public final kotlinx.coroutines.CoroutineScope listState;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback swipeState;
    public final androidx.compose.runtime.MutableState stateHolderA;
    public final androidx.compose.runtime.MutableState stateHolderB;
    public final androidx.compose.runtime.MutableState stateHolderC;
    public final androidx.compose.runtime.MutableState stateHolderD;
    public final Function0 keyProvider;
    public final androidx.compose.runtime.MutableState stateHolderE;
    public final androidx.compose.runtime.MutableState stateHolderF;
    public final androidx.compose.runtime.MutableState stateHolderG;

    public DragGestureHandler(VmInstance vmInstance, androidx.compose.animation.core.Animatable animatable, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.ui.hapticfeedback.HapticFeedback dragState, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, Function0 function0, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7) {
        this.item = vmInstance;
        this.scrollState = animatable;
        this.listState = coroutineScope;
        this.swipeState = dragState;
        this.stateHolderA = mutableState;
        this.stateHolderB = mutableState2;
        this.stateHolderC = mutableState3;
        this.stateHolderD = mutableState4;
        this.keyProvider = function0;
        this.stateHolderE = mutableState5;
        this.stateHolderF = mutableState6;
        this.stateHolderG = mutableState7;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        VmSelectionHandler vmSelectionHandler = new VmSelectionHandler(this.item, this.scrollState, this.listState, this.swipeState, this.stateHolderA, this.stateHolderB, this.stateHolderC);
        // The constructor order swaps the states. This handler's stateHolderD, C, B and A become
        // the action's A, B, C and D, and endDrag receives them in that order.
        DeferredSetupAction deferredSetupAction = new DeferredSetupAction(this.stateHolderD, this.listState, this.stateHolderC, this.stateHolderB, this.stateHolderA, this.scrollState, 0);
        DeferredSetupAction deferredSetupAction2 = new DeferredSetupAction(this.stateHolderD, this.listState, this.stateHolderC, this.stateHolderB, this.stateHolderA, this.scrollState, 1);
        // In the reorder step, stateHolderE supplies the grid layout and stateHolderF the reorder
        // callback. stateHolderB holds the drag offset and stateHolderG the VM list, while
        // keyProvider's result carries the packed cell dimensions.
        ReorderHandler reorderHandler = new ReorderHandler(this.keyProvider, this.stateHolderE, pointerInputScope, this.stateHolderF, this.stateHolderB, this.stateHolderG, this.item);
        float defaultSlop = s.f0_2.a;
        // The arguments are positional: drag start, drag end, drag cancel, then the per-step
        // callback.
        Object result = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectDragGesturesAfterLongPress(pointerInputScope, (kotlin.jvm.functions.Function1) vmSelectionHandler, deferredSetupAction, deferredSetupAction2, reorderHandler, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspended call returns the COROUTINE_SUSPENDED marker, which must reach the caller so
        // the coroutine can resume later. Any other result means the detector has returned, and it
        // is replaced by Unit.
        if (result != coroutineSingletons) {
            result = unit;
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return unit;
    }
}
