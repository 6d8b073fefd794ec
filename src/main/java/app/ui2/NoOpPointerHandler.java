/*
 * Pointer input handler that returns Unit at once without reading any events; the shared INSTANCE
 * can stand in wherever a handler is required.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public final Object invoke(PointerInputScope vmContext, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
