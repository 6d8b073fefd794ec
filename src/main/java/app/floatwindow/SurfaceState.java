package app.floatwindow;

import android.view.Surface;
import app.core.MultiTask;
import app.solvoza.SolvoZaCallback;

/**
 * Only the surface, renderer and config are fixed. Width, height, isActive and isReady start as 0
 * and false.
 */
public final class SurfaceState {
    public final MultiTask config;
    public boolean isActive;
    public boolean isReady;
    public final SolvoZaCallback renderer;
    public final Surface surface;
    public int width;
    public int height;
    /** The texture's size setter, as the float's resize end reapplies the surface size (the renderer). */
    public final SolvoZaCallback view;

    public SurfaceState(Surface surface, SolvoZaCallback solvoZaCallback, MultiTask multiTask) {
        this.surface = surface;
        this.renderer = solvoZaCallback;
        this.config = multiTask;
        this.view = solvoZaCallback;
    }
}
