package com.galtator.core.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

/** The host display as the VM display views size themselves against. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** The default display's full size in pixels, system bars included, in its current rotation. */
    public static Size getScreenRealSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return new Size(size.x, size.y);
    }
}
