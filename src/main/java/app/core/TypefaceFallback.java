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
 * <li>{@code (owner)}: the draw context of a canvas draw scope (owner, an app.drawscope.CanvasDrawer): the canvas,
 * the size and the layer drawn into, and the owner's density and layout direction (NavigationUi.drawRenderNode).</li>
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
        this.owner = null;
    }

    public TypefaceFallback(Function1 keyMapper) {
        this.started = null;
        this.action = null;
        this.cancelAction = null;
        this.pressedKeys = new LinkedHashMap<Long, Object>();
        this.keyMapper = keyMapper;
        this.owner = null;
    }

    public final Object owner;
    public Object layer;
    private app.graphics.DrawCanvas canvas;
    private long size;

    public TypefaceFallback(app.drawscope.CanvasDrawer owner) {
        this.started = null;
        this.action = null;
        this.cancelAction = null;
        this.pressedKeys = null;
        this.keyMapper = null;
        this.owner = owner;
    }

    public app.graphics.DrawCanvas canvas() {
        return canvas;
    }

    public void setCanvas(app.graphics.DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDensity(androidx.compose.ui.unit.Density density) {
        ((app.drawscope.CanvasDrawer) owner).params.setDensity(density);
    }

    public void setLayoutDirection(androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        ((app.drawscope.CanvasDrawer) owner).params.setLayoutDirection(layoutDirection);
    }
}
