/*
 * Loads the vmkrntools native library when the class initializes and exposes its window setup,
 * input, frame capture, FPS and property functions as static natives. Two Java overloads take a
 * MotionEvent, read the long held in its mNativePtr field and hand it to the matching native input
 * call. The field is looked up by reflection once and cached in a shared static. initKrnSysDir
 * forwards two paths to setsdrKrn.
 */
package com.galtator.core.utils;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.core.utils.reflect.ReflectionHelper;

import java.lang.reflect.Field;

public class VMKrnTools {
    static {
        // Runs before any native method here can be bound; if the library cannot be loaded, class
        // initialization fails and every later use of VMKrnTools throws.
        System.loadLibrary("vmkrntools");
    }

    /**
     * Monitor used only by ensureMotionEventField, so that concurrent first calls look the field
     * up once.
     */
    public static Object mLock = new Object();
    /**
     * Cached reflective handle to MotionEvent.mNativePtr; stays null until the first
     * MotionEvent-based input call.
     */
    public static Field motionEventNativePtrField = null;

    public native static boolean vmkrntools_init(int width, int height, int dpi, int fps);

    public native static boolean vmkrntools_resetup_window(Surface surface, int offsetX, int offsetY, int width, int height, float dpi);

    public native static boolean vmkrntools_resetup_window2(Surface surface, int offsetX, int offsetY, int width, int height, float dpi, int windowid);

    public native static boolean vmkrntools_removeSubWindow(int windowid);

    public native static int vmkrntools_input_keyevent(int scanCode);

    public native static int vmkrntools_input_keyevent64(int scanCode);

    public native static int vmkrntools_input_event(int eventType, int eventCode, long eventPtr, float eventPressure);

    public native static int vmkrntools_input_event64(int eventType, int eventCode, long eventPtr, float eventPressure);

    public native static void vmkrntools_enableFpsStats(boolean z);

    public native static int vmkrntools_getFps();

    public native static void vmkrntools_enableFrameBufferCapture(float scaleRatio);

    public native static void vmkrntools_reflushFramebuffer();


    public native static Bitmap vmkrntools_getScreenShotBitmap();

    public native static byte[] vmkrntools_getFrameBufferRGBA();

    public native static int[] vmkrntools_getSize();

    public native static long vmkrntools_getLastPostedBufferTime();

    public native static int setsdrKrn(String setKrnPath, String setsdrPath);

    public native static boolean vmkrntools_setprop(boolean enabled);

    /**
     * Passes the event's native pointer, not the Java object, to the long-based native overload;
     * an IllegalAccessException while reading it is printed and reported as -1.
     */
    public static int vmkrntools_input_event(final int eventType, final int eventCode, final MotionEvent motionEvent, final float eventPressure) {
        ensureMotionEventField();
        try {
            return vmkrntools_input_event(eventType, eventCode, motionEventNativePtrField.getLong(motionEvent), eventPressure);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same path as the overload above but ends in the 64 native variant; -1 again means the
     * pointer field could not be read.
     */
    public static int vmkrntools_input_event64(final int eventType, final int eventCode, final MotionEvent motionEvent, final float eventPressure) {
        ensureMotionEventField();
        try {
            return vmkrntools_input_event64(eventType, eventCode, motionEventNativePtrField.getLong(motionEvent), eventPressure);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The int status returned by setsdrKrn is discarded, so callers cannot tell whether the native
     * side accepted the two paths.
     */
    public static void initKrnSysDir(String str, String str2) {
        setsdrKrn(str, str2);
    }

    // Lazily resolves MotionEvent.mNativePtr through reflection.
    private static void ensureMotionEventField() {
        // The unlocked null test skips the monitor once the field is cached; the second test
        // inside the lock keeps a thread that waited from repeating the lookup.
        if (motionEventNativePtrField == null) {
            synchronized (mLock) {
                if (motionEventNativePtrField == null) {
                    motionEventNativePtrField = ReflectionHelper.getField(MotionEvent.class, "mNativePtr");
                }
            }
        }
    }
}
