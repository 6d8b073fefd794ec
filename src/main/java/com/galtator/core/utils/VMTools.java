/*
 * Loads the vmtools native library on class initialization and declares its window, input, frame
 * capture, FPS, property and license natives as static methods. The two MotionEvent overloads
 * convert an event into the long stored in its mNativePtr field and pass that to the long-based
 * native input calls. The reflective field is resolved on first use under mLock and then shared by
 * both overloads.
 */
package com.galtator.core.utils;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.core.utils.reflect.ReflectionHelper;

import java.lang.reflect.Field;

public class VMTools {
    static {
        // Must succeed before any native declared below can be called; a load failure makes class
        // initialization, and so every later access to VMTools, fail.
        System.loadLibrary("vmtools");
    }

    /**
     * Lock object for the one-time field lookup in ensureMotionEventField.
     */
    public static Object mLock = new Object();
    /**
     * Reflective handle to MotionEvent.mNativePtr, null until the first MotionEvent-based input
     * call resolves it.
     */
    public static Field motionEventNativePtrField = null;

    public native static boolean vmtools_init(int width, int height, int dpi, int fps);

    public native static boolean vmtools_resetup_window(Surface surface, int offsetX, int offsetY, int width, int height, float dpi);

    public native static boolean vmtools_resetup_window2(Surface surface, int offsetX, int offsetY, int width, int height, float dpi, int windowid);

    public native static boolean vmtools_removeSubWindow(int windowid);

    public native static int vmtools_input_keyevent(int scanCode);

    public native static int vmtools_input_keyevent64(int scanCode);

    public native static int vmtools_input_event(int eventType, int eventCode, long eventPtr, float eventPressure);

    public native static int vmtools_input_event64(int eventType, int eventCode, long eventPtr, float eventPressure);


    public native static void vmtools_enableFpsStats(boolean z);

    public native static int vmtools_getFps();

    public native static void vmtools_enableFrameBufferCapture(float scaleRatio);

    public native static void vmtools_reflushFramebuffer();


    public native static Bitmap vmtools_getScreenShotBitmap();

    public native static byte[] vmtools_getFrameBufferRGBA();

    public native static int[] vmtools_getSize();

    public native static long vmtools_getLastPostedBufferTime();


    public native static Object vmtools_check_license(String licenseKey, String identity, String timestamp);

    public native static boolean vmtools_setprop(boolean enabled);

    /**
     * Reads the event's native pointer through the cached field and forwards it with type, code
     * and pressure; if reflection refuses access the error is printed and -1 is returned instead
     * of a native result.
     */
    public static int vmtools_input_event(final int eventType, final int eventCode, final MotionEvent motionEvent, final float eventPressure) {

        ensureMotionEventField();
        try {
            return vmtools_input_event(eventType, eventCode, motionEventNativePtrField.getLong(motionEvent), eventPressure);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Mirror of vmtools_input_event above that calls the 64 native variant; -1 again signals a
     * reflection access failure.
     */
    public static int vmtools_input_event64(final int eventType, final int eventCode, final MotionEvent motionEvent, final float eventPressure) {
        ensureMotionEventField();
        try {
            return vmtools_input_event64(eventType, eventCode, motionEventNativePtrField.getLong(motionEvent), eventPressure);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return -1;
        }

    }

    // Lazily resolves MotionEvent.mNativePtr through reflection.
    private static void ensureMotionEventField() {
        // Double-checked: the outer test avoids locking on every event after the field is cached,
        // the inner test stops a second lookup by a thread that was waiting on mLock.
        if (motionEventNativePtrField == null) {
            synchronized (mLock) {
                if (motionEventNativePtrField == null) {
                    motionEventNativePtrField = ReflectionHelper.getField(MotionEvent.class, "mNativePtr");
                }
            }
        }
    }
}
