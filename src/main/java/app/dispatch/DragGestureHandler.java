package app.dispatch;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.rom.task.z2_2;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final nb.CoroutineScope scope;
    public final v0.w0_2 pointerState;




    public final androidx.compose.foundation.interaction.MutableInteractionSource dragState;
    public final v0.w0_2 offsetState;

    public DragGestureHandler(nb.CoroutineScope scope, v0.w0_2 pointerState, androidx.compose.foundation.interaction.MutableInteractionSource dragState, v0.w0_2 offsetState) {
        this.scope = scope;
        this.pointerState = pointerState;
        this.dragState = dragState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(f2.a0_2 context, coroutines.Continuation continuation) {
        androidx.compose.foundation.interaction.MutableInteractionSource dragState = this.dragState;
        nb.CoroutineScope scope = this.scope;
        v0.w0_2 pointerState = this.pointerState;
        // t1_2 receives the scope and both states. offsetState is reached only through setter kind
        // 7.
        t1_2 launch = new t1_2(scope, pointerState, dragState, null);
        v0.w0_2 offsetState = this.offsetState;
        app.solvoza.StateSetterConsumer setter = new app.solvoza.StateSetterConsumer(offsetState, 7);
        s.n0_2 handlerOptions = z2_2.a;
        // The fling helper is bound to the same pointer context.
        s.r1_2 fling = new s.r1_2(context);
        Object o = nb.c0_2.h(new androidx.lifecycle.h0_2(context, launch, setter, fling, null, 13), continuation);
        ka.Unit unit = ka.Unit.INSTANCE;
        pa.CoroutineSingletons suspended = pa.CoroutineSingletons.COROUTINE_SUSPENDED;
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
