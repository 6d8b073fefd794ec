package app.vmlist;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;

import app.vm.model.VmInstance;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

/**
 * Pointer handler for one VM card; it wires selection, restore and reorder callbacks into a single
 * gesture detector.
 */
public final class DragGestureHandler
implements PointerInputEventHandler {
    public final VmInstance item;
    public final androidx.compose.animation.core.Animatable scrollState;
    public final nb.z_2 listState;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback swipeState;
    public final v0.w0_2 stateHolderA;
    public final v0.w0_2 stateHolderB;
    public final v0.w0_2 stateHolderC;
    public final v0.w0_2 stateHolderD;
    public final Function0 keyProvider;
    public final v0.w0_2 stateHolderE;
    public final v0.w0_2 stateHolderF;
    public final v0.w0_2 stateHolderG;

    public DragGestureHandler(VmInstance vmInstance, androidx.compose.animation.core.Animatable animatable, nb.z_2 coroutineScope, androidx.compose.ui.hapticfeedback.HapticFeedback dragState, v0.w0_2 mutableState, v0.w0_2 mutableState2, v0.w0_2 mutableState3, v0.w0_2 mutableState4, Function0 function0, v0.w0_2 mutableState5, v0.w0_2 mutableState6, v0.w0_2 mutableState7) {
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
        // DeferredSetupAction receives the states in the order D, scope, C, B, A. Both instances
        // differ only in caseId and run the same restore launch.
        DeferredSetupAction deferredSetupAction = new DeferredSetupAction(this.stateHolderD, this.listState, this.stateHolderC, this.stateHolderB, this.stateHolderA, this.scrollState, 0);
        DeferredSetupAction deferredSetupAction2 = new DeferredSetupAction(this.stateHolderD, this.listState, this.stateHolderC, this.stateHolderB, this.stateHolderA, this.scrollState, 1);
        // ReorderHandler takes these arguments in the order its case-1 constructor maps them.
        ReorderHandler reorderHandler = new ReorderHandler(this.keyProvider, this.stateHolderE, pointerInputScope, this.stateHolderF, this.stateHolderB, this.stateHolderG, this.item);
        float defaultSlop = s.f0_2.a;
        Object result = s.a3_2.e(pointerInputScope, new s.c0_2(vmSelectionHandler, deferredSetupAction, deferredSetupAction2, reorderHandler, null), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspended result is passed through so the coroutine can resume; any other result
        // becomes Unit.
        if (result != coroutineSingletons) {
            result = unit;
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return unit;
    }
}
