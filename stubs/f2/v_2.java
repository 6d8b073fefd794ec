// The release build's name for androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt; h is
// pointerInteropFilter(onTouchEvent) with no disallow-intercept request.
package f2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;
import kotlin.jvm.functions.Function1;

public final class v_2 {
    private v_2() {
    }

    public static Modifier h(Modifier modifier, Function1 onTouchEvent) {
        return PointerInteropFilter_androidKt.pointerInteropFilter(modifier, null, onTouchEvent);
    }

    /** positionChangeInternal(change, ignoreConsumed): the change of position, counted even when consumed if ignoreConsumed. */
    public static long i(androidx.compose.ui.input.pointer.PointerInputChange change, boolean ignoreConsumed) {
        return ignoreConsumed ? androidx.compose.ui.input.pointer.PointerEventKt.positionChangeIgnoreConsumed(change)
                : androidx.compose.ui.input.pointer.PointerEventKt.positionChange(change);
    }
}
