// The release build's name for ui's SuspendingPointerInputFilterKt (androidx.compose.ui.input.pointer);
// a = pointerInput(modifier, key, handler).
package f2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public final class m0_2 {
    private m0_2() {
    }

    public static Modifier a(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
    }
}
