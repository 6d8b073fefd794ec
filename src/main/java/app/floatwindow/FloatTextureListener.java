/*
 * Bridges a TextureView's texture lifecycle to the controller's picture helper. A surface state
 * object is built when the texture appears and kept in the shared holder, resized when the texture
 * changes, and unregistered when it is destroyed.
 */
package app.floatwindow;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import app.core.MultiTask;
import app.solvoza.SolvoZaCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * The holder is shared with its creator, so the current surface state can also be read outside
 * these callbacks.
 */
public final class FloatTextureListener implements TextureView.SurfaceTextureListener {
    public final Ref.ObjectRef holder;
    public final OverlayHost owner;
    public final TextureView view;

    public FloatTextureListener(Ref.ObjectRef holder, OverlayHost owner, TextureView view) {
        this.holder = holder;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Intrinsics.checkNotNullParameter(surface, "texture");
        // The state wraps the texture in a Surface, adds a resize callback bound to the texture's
        // default buffer size setter, and a task object built on the same texture.
        SurfaceState state = new SurfaceState(
                new Surface(surface),
                new SolvoZaCallback(2, surface, SurfaceTexture.class,
                        "setDefaultBufferSize", "setDefaultBufferSize(II)V", 0, 0, 1),
                new MultiTask(4, surface));
        // The state is stored before the helper sees it, so the size and destroy callbacks can
        // find it by the time the helper starts using it.
        holder.element = state;
        FloatPicture helper = owner.controller.boundsHelper;
        // The surface is made active first and then given its initial width and height.
        helper.setActiveSurface(state);
        helper.updateSize(state, width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Intrinsics.checkNotNullParameter(surface, "texture");
        SurfaceState state = (SurfaceState) holder.element;
        // With nothing registered, true is returned and TextureView releases the texture itself.
        if (state == null) {
            return true;
        }
        // The holder is cleared before unregistering, so a later size change finds null and skips
        // the helper.
        holder.element = null;
        owner.controller.boundsHelper.removeOwner(state);
        // Returning false tells TextureView not to release the texture, which leaves releasing it
        // outside this listener.
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Intrinsics.checkNotNullParameter(surface, "texture");
        SurfaceState state = (SurfaceState) holder.element;
        if (state != null) {
            // The helper is resized only while a state is registered. A size change after
            // destruction is ignored.
            owner.controller.boundsHelper.updateSize(state, width, height);
        }
        // The outline is invalidated in every case, so the view's outline is recomputed for the
        // new size even without a registered surface.
        view.invalidateOutline();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Frame updates need no handling here beyond the parameter check.
        Intrinsics.checkNotNullParameter(surface, "texture");
    }
}
