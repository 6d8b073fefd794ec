package app.lifecycle;

import android.graphics.SurfaceTexture;

/**
 * Work posted to the main thread, chosen by kind: 6 releases a float window's SurfaceTexture once its
 * surface is gone (MultiTask kind 4 posts it).
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((SurfaceTexture) target).release();
                return;
            default:
                throw new IllegalStateException("DispatchRunnable kind " + kind + " is not written");
        }
    }
}
