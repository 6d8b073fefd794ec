/*
 * Stateless pointer input handler shared through INSTANCE. Each call runs
 * DortaRioRunner.runSession on the given pointer scope with a new CollectorSuspendCoroutine and
 * passes the caller's continuation on.
 */
package app.vmlist2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.rom.task.DortaRioRunner;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler INSTANCE = new PointerHandler();

    @Override
    public final Object invoke(PointerInputScope vmContext, Continuation<? super Unit> continuation) {
        Object objRunSession = DortaRioRunner.runSession(vmContext, new CollectorSuspendCoroutine(null), continuation);
        // The suspended marker is returned as is so the caller suspends. Any other result is
        // reported as Unit.
        return objRunSession == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunSession : Unit.INSTANCE;
    }
}
