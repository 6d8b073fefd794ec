package com.galtator.exsocket.sample.rom;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Watches the guest's default display for rotation changes and tells the listener the new
 * rotation; getWindowInfo gives the display's width, height and rotation and the window rotation.
 */
public class OrientationEventHandler {
    private final Context mContext;
    private final DisplayManager mDisplayManager;
    private WindowRotationChangeListener mWindowRotationChangeListener;
    private int mRotation = -1;

    private final DisplayManager.DisplayListener mDisplayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {
        }

        @Override
        public void onDisplayRemoved(int displayId) {
        }

        @Override
        public void onDisplayChanged(int displayId) {
            if (displayId != Display.DEFAULT_DISPLAY) {
                return;
            }
            int rotation = defaultDisplay().getRotation();
            if (rotation != mRotation) {
                mRotation = rotation;
                WindowRotationChangeListener listener = mWindowRotationChangeListener;
                if (listener != null) {
                    listener.onRotationChanged(rotation);
                }
            }
        }
    };

    public interface WindowRotationChangeListener {
        void onRotationChanged(int rotation);
    }

    public OrientationEventHandler(Context context) {
        mContext = context;
        mDisplayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    public void setmWindowRotationChangeListener(WindowRotationChangeListener listener) {
        mWindowRotationChangeListener = listener;
    }

    private Display defaultDisplay() {
        return mDisplayManager.getDisplay(Display.DEFAULT_DISPLAY);
    }

    public void watchRotationReflect() {
        mRotation = defaultDisplay().getRotation();
        mDisplayManager.registerDisplayListener(mDisplayListener, new Handler(Looper.getMainLooper()));
    }

    public void removeRotationWatcherReflect() {
        mDisplayManager.unregisterDisplayListener(mDisplayListener);
    }

    /** Display width, height and rotation, then the window rotation. */
    public int[] getWindowInfo() {
        Display display = defaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        int rotation = display.getRotation();
        return new int[]{metrics.widthPixels, metrics.heightPixels, rotation, rotation};
    }
}
