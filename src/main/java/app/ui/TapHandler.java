/*
 * Provides one shared pointer-input handler that calls z2_2.d with the scope, a
 * MappingFunction(26) and the continuation. It returns COROUTINE_SUSPENDED when that call suspends
 * and the kotlin.Unit value ka.r_2.a otherwise.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.mapping.MappingFunction;
import app.rom.task.z2_2;

public final class TapHandler implements PointerInputEventHandler {
    public static final TapHandler instance = new TapHandler();

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        Object result = z2_2.d(scope, null, new MappingFunction(26), continuation, 7);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ka.r_2.a;
    }
}
