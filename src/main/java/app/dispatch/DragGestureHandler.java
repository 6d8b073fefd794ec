/*
 * Pointer-input handler that, on each invocation, bundles the captured scope, pointer state and
 * interaction source into a t1_2, wraps the offset state in a setter, builds an s.r1_2 from the
 * incoming pointer scope, and runs all of these as one h0_2 block through nb.c0_2.h. The four
 * fields are set once in the constructor and shared by every invocation. The caller receives
 * either the coroutine suspension marker or Unit.
 */
package app.dispatch;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.rom.task.z2_2;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState pointerState;




    public final androidx.compose.foundation.interaction.MutableInteractionSource dragState;
    public final androidx.compose.runtime.MutableState offsetState;

    public DragGestureHandler(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState pointerState, androidx.compose.foundation.interaction.MutableInteractionSource dragState, androidx.compose.runtime.MutableState offsetState) {
        this.scope = scope;
        this.pointerState = pointerState;
        this.dragState = dragState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope context, kotlin.coroutines.Continuation continuation) {
        androidx.compose.foundation.interaction.MutableInteractionSource dragState = this.dragState;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        androidx.compose.runtime.MutableState pointerState = this.pointerState;
        t1_2 launch = new t1_2(scope, pointerState, dragState, null);
        androidx.compose.runtime.MutableState offsetState = this.offsetState;
        app.solvoza.StateSetterConsumer setter = new app.solvoza.StateSetterConsumer(offsetState, 7);
        s.n0_2 handlerOptions = z2_2.a;
        s.r1_2 fling = new s.r1_2(context);
        // The block is started with the caller's continuation, so if nb.c0_2.h suspends this
        // method returns before the block has finished.
        Object o = nb.c0_2.h(new androidx.lifecycle.h0_2(context, launch, setter, fling, null, 13), continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // COROUTINE_SUSPENDED is a singleton, so the reference comparisons below are how
        // suspension is detected.
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Pass the suspension marker through, otherwise complete with Unit
        if (o != suspended) {
            o = unit;
        }
        if (o == suspended) {
            return o;
        }
        return unit;
    }
}
