package app.vmlist;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.vm.model.VmInstance;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** DragGestureHandler under the name the sort page's items (SortItemContent) drag by: the same arguments, in order. */
public final class SortDragHandler implements PointerInputEventHandler {
    public final DragGestureHandler handler;

    public SortDragHandler(VmInstance item, androidx.compose.animation.core.Animatable animatable, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.ui.hapticfeedback.HapticFeedback haptics, MutableState first, MutableState second, MutableState third,
            MutableState fourth, Function0 keyProvider, MutableState fifth, MutableState sixth, MutableState seventh) {
        this.handler = new DragGestureHandler(item, animatable, scope, haptics, first, second, third, fourth, keyProvider, fifth, sixth, seventh);
    }

    @Override
    public Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        return this.handler.invoke(pointerInputScope, continuation);
    }
}
