/*
 * Connects an Android view, reached through a VMOSSurfaceBridge, to a VMOS engine instance. It
 * sizes the view to fit the configured screen size, hands the view's Surface to the engine client
 * for rendering, and maps touches back into engine coordinates. prepare picks the instance and
 * window and registers a surface-prepared listener, which stores the engine client once it fires.
 * applySurface renders only after a surface-changed callback has marked the surface valid. A
 * generation counter is bumped on detach, on instance change and on each refresh, so transparency
 * results computed off the main thread can be dropped when stale.
 */
package com.galtator.sdk.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import com.galtator.core.utils.ScreenUtil;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.sdk.R;
import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.VMOSEngineClient;
import com.galtator.sdk.listeners.OnVMOSEngineSurfacePreparedListener;
import com.galtator.sdk.listeners.OnVMOSEventCallback;
import com.galtator.utils.ExecutorSingleton;

public class VMOSSurfaceHelper {
    /**
     * Ignores preparations for other instances. Otherwise it keeps the client and pushes the
     * current surface, which renders only if onSurfaceChanged has already marked it valid, so
     * whichever of the two events arrives last triggers the render.
     */
    private final OnVMOSEngineSurfacePreparedListener surfacePreparedListener = new OnVMOSEngineSurfacePreparedListener() {
        public void onVMOSEngineSurfacePrepared(int vmosIndex, VMOSEngineClient engineClient) {
            if (vmosIndex != VMOSSurfaceHelper.this.vmosIndex)
                return;
            VMOSLogger.d("VMOSSurfaceHelper %d - onEngineClientPrepared %s - %s %s - %s", new Object[] { Integer.valueOf(vmosIndex), Thread.currentThread().getName(), VMOSSurfaceHelper.this, engineClient, surface });
            VMOSSurfaceHelper.this.engineClient = engineClient;
            applySurface(surface);
        }
    };

    /**
     * Events may arrive for any instance; dispatchEvent filters by category and handleEvent
     * filters by index.
     */
    private final OnVMOSEventCallback eventCallback = (vmosIndex, category, status, extras) -> VMOSSurfaceHelper.this.dispatchEvent(vmosIndex, category, status, extras);

    private final VMOSSurfaceBridge bridge;

    /**
     * Null until the surface-prepared listener fires for the current instance, and reset to null
     * whenever prepare switches instance or window.
     */
    private VMOSEngineClient engineClient;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Window slot passed to renderSurface and removeSurface; prepare keeps it when given a
     * negative value.
     */
    private int windowIndex = 0;

    /**
     * Stays -1 until prepare; values of 0 or below never register the event callback or schedule
     * refreshes.
     */
    private int vmosIndex = -1;

    /**
     * Ratio of the fitted view size to settingSize, which onTouchPortrait divides by to undo
     * scaling.
     */
    private float surfaceScale = 1.0F;

    /**
     * Engine screen size the view is fitted to; it starts as the device's real screen size and
     * prepare may replace it.
     */
    private Size settingSize;

    /**
     * Set by onMeasure and read by applySurface, so rendering relies on a measure pass having run.
     */
    private Size surfaceSize;

    private Surface surface;

    private boolean touchable = true;

    private boolean adjustViewBounds = true;

    private boolean adjustSurfaceRotation = true;

    private boolean adjustEngineSurfaceRotation = true;

    private int surfaceRotation = 0;

    private int engineSurfaceRotation = 0;

    /**
     * True only between onSurfaceChanged and the next created or destroyed callback.
     */
    private boolean surfaceValid;

    private boolean transparentBackground = false;

    private boolean attached;

    private boolean eventCallbackRegistered;

    /**
     * Token for async transparency lookups: each bump makes any pending applyTransparencyUpdate
     * carrying an older value do nothing.
     */
    private long generation;

    /**
     * Holds the view's background while it is transparent and restores it when transparency is
     * turned off. backgroundSaved tells a saved null background apart from nothing saved.
     */
    private Drawable savedBackground;

    private boolean backgroundSaved;

    public VMOSSurfaceHelper(VMOSSurfaceBridge bridge) {
        this.bridge = bridge;
        // Default fit target until prepare supplies a setting size.
        this.settingSize = ScreenUtil.getScreenRealSize(VMOSAppContext.getContext());
    }

    public static int chooseByFlag(int whenTrue, int whenFalse, boolean flag) {
        return flag ? whenTrue : whenFalse;
    }

    /**
     * Guards methods that change view state; any call off the main thread throws.
     */
    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper())
            throw new IllegalStateException("透明背景配置必须在主线程调用");
    }

    /**
     * Fits a portrait setting size into a landscape canvas by swapping width and height, returning
     * {width, height, scale}. Example: setting 1080x1920 in a 1200x540 canvas gives ratio1
     * 1200/1920 = 0.625 and ratio2 540/1080 = 0.5, so the height bound wins and the result is
     * {960, 540, 0.5}.
     */
    public float[] calculateSurfaceLandSize(int realSurfaceWidth, int realSurfaceHeight, float canvasWidth, float canvasHeight) {
        float ratio1 = canvasWidth / realSurfaceHeight;
        float ratio2 = canvasHeight / realSurfaceWidth;
        if (ratio1 < ratio2)
            return new float[] { canvasWidth, Math.round(realSurfaceWidth * ratio1), ratio1 };
        if (ratio1 > ratio2)
            return new float[] { Math.round(realSurfaceHeight * ratio2), canvasHeight, ratio2 };
        return new float[] { canvasWidth, Math.round(realSurfaceWidth * ratio1), ratio2 };
    }

    /**
     * Same fit without the swap: the smaller ratio bounds the result, which keeps the aspect
     * ratio. Example: 1080x1920 in 540x1200 gives ratios 0.5 and 0.625, so the result is {540,
     * 960, 0.5}; when the ratios are equal, the first branch's shape is reused.
     */
    public float[] calculateSurfaceSize(int realSurfaceWidth, int realSurfaceHeight, float canvasWidth, float canvasHeight) {
        float ratio1 = canvasWidth / realSurfaceWidth;
        float ratio2 = canvasHeight / realSurfaceHeight;
        if (ratio1 < ratio2)
            return new float[] { canvasWidth, Math.round(realSurfaceHeight * ratio1), ratio1 };
        if (ratio1 > ratio2)
            return new float[] { Math.round(realSurfaceWidth * ratio2), canvasHeight, ratio2 };
        return new float[] { canvasWidth, Math.round(realSurfaceHeight * ratio1), ratio2 };
    }

    /**
     * Moves the four handled categories to the main thread; all others are dropped here.
     */
    private void dispatchEvent(int vmosIndex, int category, int status, Bundle extras) {
        switch (category) {
            case 1001:
            case 1002:
            case 1003:
            case 1100:
                this.mainHandler.post(() -> handleEvent(vmosIndex, category, status, extras));
                break;
        }
    }

    /**
     * Does nothing on a null surface or one not yet changed. The surface is still recorded when
     * the client is missing or disconnected, so the listener or a rotation setter can render it
     * later.
     */
    private void applySurface(Surface surface) {
        if (surface != null && this.surfaceValid) {
            // Rotation goes to the engine in degrees, e.g. ROTATION_270 (3) becomes 270.
            int degrees = rotationToDegrees(getEngineRotation());
            VMOSEngineClient ec = this.engineClient;
            if (ec != null && ec.isConnected())
                ec.renderSurface(surface, this.surfaceSize.getWidth(), this.surfaceSize.getHeight(), degrees, this.windowIndex);
            this.surface = surface;
        }
    }

    /**
     * Drops results from lookups started before a detach, an instance change or a newer refresh.
     */
    private void applyTransparencyUpdate(int vmosIndex, long gen, boolean shouldTransparent) {
        if (!this.attached || this.vmosIndex != vmosIndex || this.generation != gen)
            return;
        applyTransparentBackground(shouldTransparent);
    }

    private void applyTransparentBackground(final boolean enable) {
        // The thread check runs before the no-change shortcut, so a call from the wrong thread
        // throws even when nothing would change.
        checkMainThread();
        View view = this.bridge.getView();
        if (this.transparentBackground == enable)
            return;
        if (view instanceof SurfaceView) {
            SurfaceView surfaceView = (SurfaceView)view;
            // -3 and -1 are the PixelFormat TRANSLUCENT and OPAQUE values.
            surfaceView.getHolder().setFormat(enable ? -3 : -1);
            // The original background is saved only once, so a repeated enable cannot overwrite it
            // with the transparent drawable.
            if (enable && !this.backgroundSaved) {
                Drawable oldBackground = view.getBackground();
                view.setBackground(new ColorDrawable(0));
                this.savedBackground = oldBackground;
                this.backgroundSaved = true;
            } else if (!enable && this.backgroundSaved) {
                view.setBackground(this.savedBackground);
                this.savedBackground = null;
                this.backgroundSaved = false;
            }
        } else if (view instanceof TextureView) {
            TextureView textureView = (TextureView)view;
            // A TextureView has no holder format; its opacity flag alone controls blending.
            textureView.setOpaque(!enable);
        }
        this.transparentBackground = enable;
    }

    private int getDisplayRotation() {
        WindowManager wm = (WindowManager)this.bridge.getView().getContext().getSystemService("window");
        return wm.getDefaultDisplay().getRotation();
    }

    /**
     * Follows the display rotation while adjusting is on; otherwise it uses the fixed engine
     * rotation.
     */
    private int getEngineRotation() {
        return chooseByFlag(getDisplayRotation(), this.engineSurfaceRotation, this.adjustEngineSurfaceRotation);
    }

    public Size getSettingSize() {
        return this.settingSize;
    }

    public float getSurfaceScale() {
        return this.surfaceScale;
    }

    public Size getSurfaceSize() {
        return this.surfaceSize;
    }

    /**
     * Same choice for layout and touch mapping, with surfaceRotation as the fixed value.
     */
    private int getRotation2() {
        return this.adjustSurfaceRotation ? getDisplayRotation() : this.surfaceRotation;
    }

    private void handleEvent(int vmosIndex, int category, int status, Bundle extras) {
        // Re-checks attachment and index on the main thread, since either may have changed after
        // the post.
        if (!this.attached || vmosIndex != this.vmosIndex)
            return;
        // Clears transparency at once for these events. The exceptions are category 1001 with
        // status 2002, and category 1100 whose extras are null or report status 5. The refresh
        // below recomputes transparency in every case.
        if ((category == 1001 && status != 2002) || category == 1002 || category == 1003 || (category == 1100 && extras != null &&
                extras.getInt("status") != 5))
            applyTransparentBackground(false);
        scheduleRefresh();
    }

    public boolean isTouchable() {
        return this.touchable;
    }

    /**
     * Registration and refresh need a vmosIndex above 0, so before prepare this only marks the
     * view attached.
     */
    public void onAttachedToWindow() {
        checkMainThread();
        this.attached = true;
        registerCallback();
        scheduleRefresh();
    }

    private void registerCallback() {
        // The flag keeps the single callback object from being registered twice across re-attach
        // or instance changes.
        if (this.vmosIndex <= 0 || this.eventCallbackRegistered)
            return;
        VMOS.get().registerEventCallback(this.eventCallback);
        this.eventCallbackRegistered = true;
    }

    public void onConfigurationChanged(Configuration newConfig) {}

    public void onDetachedFromWindow() {
        checkMainThread();
        this.attached = false;
        // Invalidates lookups still in flight; turning transparency off below restores any saved
        // background.
        this.generation++;
        if (this.eventCallbackRegistered) {
            VMOS.get().unregisterEventCallback(this.eventCallback);
            this.eventCallbackRegistered = false;
        }
        applyTransparentBackground(false);
    }

    /**
     * Picks the landscape fit for rotations 1 and 3 (90 and 270). With adjustViewBounds the view
     * shrinks to the fitted size. Without it the view fills the spec but keeps the fitted scale: a
     * 540x1200 spec with a 1080x1920 setting gives size 540x1200 and scale 0.5.
     */
    public Size onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        float[] sizeAndScale;
        int rotation = getRotation2();
        switch (rotation) {
            case 1:
            case 3:
                sizeAndScale = calculateSurfaceLandSize(this.settingSize.getWidth(), this.settingSize.getHeight(), width, height);
                break;
            default:
                sizeAndScale = calculateSurfaceSize(this.settingSize.getWidth(), this.settingSize.getHeight(), width, height);
                break;
        }
        if (this.adjustViewBounds) {
            this.surfaceSize = new Size((int)sizeAndScale[0], (int)sizeAndScale[1]);
            this.surfaceScale = sizeAndScale[2];
        } else {
            this.surfaceSize = new Size(width, height);
            this.surfaceScale = sizeAndScale[2];
        }
        VMOSLogger.d("VMOSSurfaceHelper onMeasure %dx%d -> %dx%d %f", new Object[] { Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(this.surfaceSize.getWidth()), Integer.valueOf(this.surfaceSize.getHeight()),
                    Float.valueOf(this.surfaceScale) });
        return this.surfaceSize;
    }

    /**
     * Runs on the executor thread. Transparency is wanted only if the property info enables it and
     * getVmStatus returns 5; a failed lookup is logged and treated as opaque. The result is posted
     * with the caller's generation so the main thread can reject it if stale.
     */
    private void queueTransparencyUpdate(final int vmosIndex, final long gen) {
        boolean shouldTransparent = false;
        try {
            VMOSInfo vmosInfo = VMOS.get().findVMOS(vmosIndex, new String[] { "property_info" });
            VMOSPropertyInfo propertyInfo = (vmosInfo == null) ? null : vmosInfo.getPropertyInfo();
            if (propertyInfo != null && propertyInfo.isEnableTransparentBackground() && VMOS.get().getVmStatus(vmosIndex) == 5)
                shouldTransparent = true;
        } catch (Exception ex) {
            VMOSLogger.w(ex);
        }
        final boolean shouldTransparent2 = shouldTransparent;
        this.mainHandler.post(() -> applyTransparencyUpdate(vmosIndex, gen, shouldTransparent2));
    }

    /** queueTransparencyUpdate in the static form LowMemoryTask's kind 0 runs it by. */
    public static void updateTransparency(VMOSSurfaceHelper helper, int vmosIndex, long gen) {
        helper.queueTransparencyUpdate(vmosIndex, gen);
    }

    private void prepareInternal(int vmosIndex, int windowIndex, Size newSize) {
        prepare(vmosIndex, windowIndex, newSize);
    }

    /** prepare as reposted on the main thread (LastFrameTask's kind 0 runs it). */
    public static void prepareSurface(VMOSSurfaceHelper helper, int vmosIndex, int windowIndex, Size settingSize) {
        helper.prepareInternal(vmosIndex, windowIndex, settingSize);
    }

    private void requestViewLayout() {
        View view = this.bridge.getView();
        if (view != null)
            view.requestLayout();
    }

    /**
     * Skipped while detached or before a positive instance index. Each run claims a new
     * generation, so of several quick refreshes only the latest is applied.
     */
    private void scheduleRefresh() {
        if (!this.attached)
            return;
        int targetVmosIndex = this.vmosIndex;
        if (targetVmosIndex > 0) {
            long currentGeneration = ++this.generation;
            // Transparency state is looked up off the main thread, then applied if still current
            ExecutorSingleton.execute(new LowMemoryTask(this, targetVmosIndex, currentGeneration));
        }
    }

    /**
     * Maps Surface rotation constants to degrees; any other value maps to 0.
     */
    public static int rotationToDegrees(int rotation) {
        if (rotation == 1)
            return 90;
        if (rotation == 2)
            return 180;
        if (rotation == 3)
            return 270;
        return 0;
    }

    /**
     * The only callback that sets surfaceValid, so rendering can begin here once the size is
     * known.
     */
    public void onSurfaceChanged(Surface surface, int width, int height) {
        VMOSLogger.d("VMOSSurfaceHelper onSurfaceChanged %s %dx%d > %s - %s", new Object[] { surface, Integer.valueOf(width), Integer.valueOf(height), this.surfaceSize,
                    Thread.currentThread().getName() });
        this.surface = surface;
        this.surfaceValid = true;
        applySurface(surface);
    }

    public void onSurfaceCreated(Surface surface) {
        VMOSLogger.d("VMOSSurfaceHelper onSurfaceCreated %s %s - %s", new Object[] { surface, this.surfaceSize, Thread.currentThread().getName() });
        this.surface = surface;
        // The surface is kept invalid until surfaceChanged delivers its size.
        this.surfaceValid = false;
    }

    /**
     * Detaches the window from the engine before releasing the surface, then forgets the surface
     * so later applySurface calls do nothing.
     */
    public void onSurfaceDestroyed(Surface surface) {
        VMOSLogger.d("VMOSSurfaceHelper onSurfaceDestroyed %s", new Object[] { surface });
        this.surfaceValid = false;
        VMOSEngineClient client = this.engineClient;
        if (client != null)
            client.removeSurface(this.windowIndex);
        if (surface != null)
            surface.release();
        this.surface = null;
    }

    public void onSurfaceUpdated(Surface surface) {}

    /**
     * Events are consumed, returning true, only while touchable. Rotations 1 and 3 use the
     * landscape mapping and all others the portrait one.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (this.touchable) {
            int rotation = getRotation2();
            switch (rotation) {
                default:
                    return onTouchPortrait(event);
                case 1:
                case 3:
                    break;
            }
            return onTouchLandscape(event, rotation);
        }
        return false;
    }

    /**
     * Rebuilds each pointer in unscaled portrait coordinates and sends a copied event with scale
     * 1. The fit is recomputed from the longer and shorter sides of surfaceSize.
     */
    public boolean onTouchLandscape(MotionEvent event, int rotation) {
        MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[event.getPointerCount()];
        MotionEvent.PointerProperties[] pointerPropertiesArray = new MotionEvent.PointerProperties[event.getPointerCount()];
        for (int pointerIndex = 0; pointerIndex < event.getPointerCount(); pointerIndex++) {
            MotionEvent.PointerCoords pointerCoord = new MotionEvent.PointerCoords();
            MotionEvent.PointerProperties pointerProperties = new MotionEvent.PointerProperties();
            event.getPointerCoords(pointerIndex, pointerCoord);
            event.getPointerProperties(pointerIndex, pointerProperties);
            float x = pointerCoord.x;
            float y = pointerCoord.y;
            float[] landscapeInfo = calculateSurfaceLandSize(this.settingSize.getWidth(), this.settingSize.getHeight(), Math.max(this.surfaceSize
                        .getWidth(), this.surfaceSize.getHeight()), Math.min(this.surfaceSize
                        .getWidth(), this.surfaceSize.getHeight()));
            // Rotate the view coordinates back into the unscaled portrait space
            if (rotation == 3) {
                // Example for rotation 3: a 960x540 surface over a 1080x1920 setting fits at scale
                // 0.5, so a touch at (100, 50) becomes x = 50/0.5 = 100 and y = (960-100)/0.5 =
                // 1720.
                pointerCoord.y = (int)((landscapeInfo[0] - x) / landscapeInfo[2]);
                pointerCoord.x = (int)(y / landscapeInfo[2]);
            } else {
                // Rotation 1 mirrors the other axis: the same touch becomes y = 100/0.5 = 200 and
                // x = (540-50)/0.5 = 980.
                pointerCoord.y = (int)(x / landscapeInfo[2]);
                pointerCoord.x = (int)((landscapeInfo[1] - y) / landscapeInfo[2]);
            }
            pointerCoords[pointerIndex] = pointerCoord;
            pointerPropertiesArray[pointerIndex] = pointerProperties;
        }
        // Timing, action, meta, button and device fields are copied unchanged; only the pointer
        // coordinates differ.
        MotionEvent copy = MotionEvent.obtain(event
                .getDownTime(), event
                .getEventTime(), event
                .getAction(), event
                .getPointerCount(), pointerPropertiesArray, pointerCoords, event
                .getMetaState(), event
                .getButtonState(), event
                .getXPrecision(), event
                .getYPrecision(), event
                .getDeviceId(), event
                .getEdgeFlags(), event
                .getSource(), event
                .getFlags());
        VMOSEngineClient client = this.engineClient;
        if (client != null)
            client.dispatchTouchEvent((int)copy.getX(), (int)copy.getY(), copy, 1.0F);
        return true;
    }

    public boolean onTouchPortrait(MotionEvent event) {
        // Divides by the fit scale, e.g. scale 0.5 turns (100, 200) into (200, 400); the original
        // event and the scale are passed along too.
        int touchX = (int)(event.getX() / this.surfaceScale);
        int touchY = (int)(event.getY() / this.surfaceScale);
        VMOSEngineClient client = this.engineClient;
        if (client != null)
            client.dispatchTouchEvent(touchX, touchY, event, this.surfaceScale);
        return true;
    }

    public void prepare(int vmosIndex, int windowIndex, Size settingSize) {
        // Off the main thread the call is reposted and returns at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final int targetWindowIndex = windowIndex;
            this.mainHandler.post(() -> prepareInternal(vmosIndex, targetWindowIndex, settingSize));
            return;
        }
        // A negative window index keeps the current window.
        if (windowIndex < 0)
            windowIndex = this.windowIndex;
        // On any instance or window change, the old window is detached and the old listener
        // cleared, and a NullPointerException from that clear is only logged. The client is
        // dropped until the new listener fires.
        if (this.vmosIndex != vmosIndex || this.windowIndex != windowIndex) {
            VMOSEngineClient client = this.engineClient;
            if (client != null)
                client.removeSurface(this.windowIndex);
            if (this.vmosIndex > 0)
                try {
                    VMOS.get().setSurfacePreparedListener(this.vmosIndex, this.windowIndex, null);
                } catch (NullPointerException e) {
                    VMOSLogger.w(e);
                }
            this.engineClient = null;
        }
        // A new instance invalidates pending transparency results and resets the view to opaque
        // before the new state is looked up.
        if (this.vmosIndex != vmosIndex) {
            this.generation++;
            applyTransparentBackground(false);
        }
        this.vmosIndex = vmosIndex;
        this.windowIndex = windowIndex;
        if (this.attached) {
            registerCallback();
            scheduleRefresh();
        }
        View view = this.bridge.getView();
        // A null setting size keeps the current one and skips the relayout.
        if (settingSize != null) {
            this.settingSize = settingSize;
            view.requestLayout();
        }
        VMOS.get().setSurfacePreparedListener(vmosIndex, this.windowIndex, this.surfacePreparedListener);
        // If the engine is already prepared, the listener is invoked directly, so the client is
        // taken at once instead of waiting for a later callback.
        VMOSEngineClient client = VMOS.get().findEngineClient(vmosIndex);
        if (client != null && client.isPrepared())
            this.surfacePreparedListener.onVMOSEngineSurfacePrepared(vmosIndex, client);
    }

    public void setAdjustEngineSurfaceRotation(boolean adjustEngineSurfaceRotation) {
        this.adjustEngineSurfaceRotation = adjustEngineSurfaceRotation;
        // Reapplies the current surface so the new rotation reaches the engine without a relayout.
        applySurface(this.surface);
    }

    public void setAdjustSurfaceRotation(boolean adjustSurfaceRotation) {
        this.adjustSurfaceRotation = adjustSurfaceRotation;
        // Sets the engine flag as well; the layout pass then refits for the new rotation.
        this.adjustEngineSurfaceRotation = adjustSurfaceRotation;
        requestViewLayout();
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
        requestViewLayout();
    }

    public void setEngineSurfaceRotation(int engineSurfaceRotation) {
        this.engineSurfaceRotation = engineSurfaceRotation;
        applySurface(this.surface);
    }

    public void setSurfaceRotation(int surfaceRotation) {
        this.surfaceRotation = surfaceRotation;
        // Also sets the engine rotation, then relayouts.
        this.engineSurfaceRotation = surfaceRotation;
        requestViewLayout();
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        View view = this.bridge.getView();
        if (view != null)
            view.setClickable(view.hasOnClickListeners() || touchable);
    }

    public void setupAttr(Context context, AttributeSet attrs) {
        this.bridge.getView().setDefaultFocusHighlightEnabled(false);
        // Without attributes the field defaults remain and setTouchable is not called. The
        // touchable value is applied through setTouchable after recycle, so clickability follows
        // it.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VMOSSurfaceHelper);
            this.adjustViewBounds = a.getBoolean(R.styleable.VMOSSurfaceHelper_android_adjustViewBounds, true);
            boolean touchable = a.getBoolean(R.styleable.VMOSSurfaceHelper_touchable, true);
            this.adjustSurfaceRotation = a.getBoolean(R.styleable.VMOSSurfaceHelper_adjustSurfaceRotation, true);
            this.surfaceRotation = a.getInt(R.styleable.VMOSSurfaceHelper_surfaceRotation, 0);
            a.recycle();
            setTouchable(touchable);
        }
    }

    public String toString() {
        return super.toString()
                + "(windowIndex=" + this.windowIndex
                + ", size=" + this.settingSize
                + ", surface=" + this.surfaceSize
                + ")";
    }
}
