package com.galtator.sdk;

import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

/** The GPU probe's step that takes its 1x1 GL surface off the view again (DispatchRunnable kind 1). */
final class GpuArg$1 {
    private GpuArg$1() {
    }

    static void removeSurfaceFrom(ViewGroup parent, GLSurfaceView surface) {
        parent.removeView(surface);
    }
}
