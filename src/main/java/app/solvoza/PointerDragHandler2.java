/*
 * Pointer-input handler that passes its captured state to s.f0_2.d as four callbacks. These are a
 * ValueSetter on the counter, two DeferredLayoutAction objects that differ only in their last
 * argument (0 or 1), and a PointerDragHandler. invoke builds all four anew on each call, from
 * fields that never change after construction.
 */
package app.solvoza;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler2 implements PointerInputEventHandler {
    /**
     * scope, a MutableIntState, is the one counter shared by the ValueSetter and both
     * DeferredLayoutAction objects, so a change made through one is seen by the others.
     */
    public final androidx.compose.runtime.MutableIntState scope;
    public final kotlinx.coroutines.CoroutineScope edgeHandle;
    public final androidx.compose.animation.core.Animatable pointerCount;
    public final float offsetX;
    public final float offsetY;
    public final int rangeStart;
    public final int rangeEnd;
    public final androidx.compose.runtime.MutableState thresholdX;
    public final androidx.compose.animation.core.Animatable lockState;
    public final float pointerState;
    public final float dragHandle;

    public PointerDragHandler2(androidx.compose.runtime.MutableIntState scope, kotlinx.coroutines.CoroutineScope edgeHandle, androidx.compose.animation.core.Animatable pointerCount, float offsetX, float offsetY, int rangeStart, int rangeEnd, androidx.compose.runtime.MutableState thresholdX, androidx.compose.animation.core.Animatable lockState, float pointerState, float dragHandle) {
        this.scope = scope;
        this.edgeHandle = edgeHandle;
        this.pointerCount = pointerCount;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.thresholdX = thresholdX;
        this.lockState = lockState;
        this.pointerState = pointerState;
        this.dragHandle = dragHandle;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableIntState counter = this.scope;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.edgeHandle;
        androidx.compose.animation.core.Animatable animatable = this.pointerCount;
        float x = this.offsetX;
        float y = this.offsetY;
        int start = this.rangeStart;
        int end = this.rangeEnd;
        androidx.compose.runtime.MutableState state = this.thresholdX;
        // lockState, pointerState and dragHandle go only to PointerDragHandler. The offsets, range
        // and thresholdX go to both DeferredLayoutAction objects, while PointerDragHandler
        // receives only the offsets from that group.
        Object result = s.f0_2.d(pointerScope, new ValueSetter(counter, 2), new DeferredLayoutAction(coroutineScope, animatable, x, y, start, end, state, counter, 0), new DeferredLayoutAction(coroutineScope, animatable, x, y, start, end, state, counter, 1), new PointerDragHandler(coroutineScope, animatable, x, y, this.lockState, this.pointerState, this.dragHandle), continuation);
        // The suspension marker is passed back so the caller resumes later; any other result
        // becomes Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : ka.r_2.a;
    }
}
