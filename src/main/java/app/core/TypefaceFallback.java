package app.core;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The release build's merged holder: R8 joined small classes of the app into this one, and each
 * constructor makes one of them; the callers cast the fields to what they hold.
 * <ul>
 * <li>{@code (action, cancelAction)}: the run-once cancel guard of a guest file transfer. Whichever
 * comes first, the transfer's timeout or the cancellation of its continuation, flips
 * {@code started} and hands {@code cancelAction} (the native task's cancel) to {@code action}
 * (the transfer's executor); the running task reads {@code started} to stop.</li>
 * <li>{@code (keyMapper)}: the key tracker of the VM screen: the presses in progress by key code
 * and device id, and the mapper that turns a key event into the VM's key.</li>
 * </ul>
 */
public final class TypefaceFallback {
    public final Object started;
    public final Object action;
    public final Object cancelAction;
    public final Object pressedKeys;
    public final Object keyMapper;

    public TypefaceFallback(Function1 action, Function0 cancelAction) {
        this.started = new AtomicBoolean(false);
        this.action = action;
        this.cancelAction = cancelAction;
        this.pressedKeys = null;
        this.keyMapper = null;
    }

    public TypefaceFallback(Function1 keyMapper) {
        this.started = null;
        this.action = null;
        this.cancelAction = null;
        this.pressedKeys = new LinkedHashMap<Long, Object>();
        this.keyMapper = keyMapper;
    }
}
