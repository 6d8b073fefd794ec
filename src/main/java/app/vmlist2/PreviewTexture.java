package app.vmlist2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class PreviewTexture {
    public SurfaceHandle decoration;
    public boolean attached;
    public boolean ready;
    public final Surface surface;
    public final SurfaceTexture texture;
    /** The texture under the name the preview's release task reads it by. */
    public final SurfaceTexture surfaceTexture;
    /** The display session's handle on this texture's surface, once one was made. */
    public SurfaceHandle handle;
    /** Set once the TextureView destroyed the texture. */
    public boolean released;

    /**
     * The Surface is created once from the given texture. attached and ready start false, and
     * decoration starts null.
     */
    public PreviewTexture(SurfaceTexture surfaceTexture) {
        this.texture = surfaceTexture;
        this.surfaceTexture = surfaceTexture;
        this.surface = new Surface(surfaceTexture);
    }
}
