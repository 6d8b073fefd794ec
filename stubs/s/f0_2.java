// The release build's name for foundation's DragGestureDetectorKt (androidx.compose.foundation.gestures);
// d = detectDragGestures.
package s;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f0_2 {
    private f0_2() {
    }

    /** p19: the detector's default touch slop (dp) that the release build reads before a long-press drag; the library
     * keeps it private, so its value (18 dp) stands here. */
    public static final float a = 18.0f;

    public static Object d(PointerInputScope scope, Function1 onDragStart, Function0 onDragEnd, Function0 onDragCancel,
            Function2 onDrag, Continuation continuation) {
        return DragGestureDetectorKt.detectDragGestures(scope, onDragStart, onDragEnd, onDragCancel, onDrag,
                continuation);
    }
}
