/*
 * Relays SurfaceHolder events for one indexed output. Size or format changes go to the renderer
 * with the current Surface and index, creation is ignored, and destruction hands the holder's
 * Surface to setSurface.
 */
package app.solvoza;

import android.view.Surface;
import android.view.SurfaceHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards surface events for one output, identified by index, to the renderer of a
 * SolvoZaSurface.
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {

    public final int index;

    public final SolvoZaSurface screenSurface;

    public SurfaceCallback(SolvoZaSurface screenSurface, int index) {
        this.screenSurface = screenSurface;
        this.index = index;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        Surface surface = surfaceHolder.getSurface();
        Intrinsics.checkNotNullExpressionValue(surface, "getSurface(...)");
        // The arguments go in the order width, surface, height, index, unlike the callback's own
        // order; format is not forwarded.
        this.screenSurface.renderer.onSurfaceChanged(width, surface, height, this.index);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        // Unlike surfaceChanged, the index is not used here.
        this.screenSurface.setSurface(surfaceHolder.getSurface());
    }
}
