/*
 * Publishes a TextureView's SurfaceTexture as a PreviewSurface in compose state and tells
 * VmCardBinder about each change. When the texture becomes available it is wrapped, stored in
 * textureRef and bound. A resize replaces the surface only while it still belongs to the same live
 * texture, and the first updated frame sets frameRendered. On destruction the wrapper is marked
 * released and the surface is cleared and rebound. The Surface is then either released at once or
 * handed to the display session behind its handle to release later.
 */
package app.vmlist2;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import app.coroutines.CoroutineRunner;
import app.flow.PendingResult;
import app.runtime.FailureResult;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.tasks.TextureReleaseTask;

public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    /**
     * Holds the current PreviewTexture in its value field; destruction compares the destroyed
     * texture against it by identity, so callbacks for a stale texture are ignored.
     */
    public final FailureResult textureRef;
    public final VmCardBinder binder;
    public final MutableState frameRendered;
    public final MutableState surfaceState;
    public final MutableState flagState;
    public final MutableState activeState;
    public final DisplayHost host;
    public final MutableState surfaceAttached;

    public PreviewSurfaceListener(FailureResult textureRef, VmCardBinder binder, MutableState frameRendered, MutableState surfaceState, MutableState flagState, MutableState activeState, DisplayHost host, MutableState surfaceAttached) {
        this.textureRef = textureRef;
        this.binder = binder;
        this.frameRendered = frameRendered;
        this.surfaceState = surfaceState;
        this.flagState = flagState;
        this.activeState = activeState;
        this.host = host;
        this.surfaceAttached = surfaceAttached;
    }

    /**
     * frameRendered is reset first, so the preview counts as not drawn until
     * onSurfaceTextureUpdated sees a frame from this texture. A zero width or height leaves
     * textureRef and surfaceState untouched and binds nothing.
     */
    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        CompositionLocal previewLocal = VmPreviewKt.previewLocal;
        Boolean notRendered = Boolean.FALSE;
        frameRendered.setValue(notRendered);
        if (width > 0 && height > 0) {
            PreviewTexture previewTexture = new PreviewTexture(texture);
            this.textureRef.value = previewTexture;
            PreviewSurface previewSurface = new PreviewSurface(previewTexture, width, height);
            MutableState surfaceState = this.surfaceState;
            surfaceState.setValue(previewSurface);
            PreviewSurface value = (PreviewSurface) surfaceState.getValue();
            boolean visible = VmPreviewKt.isVisible(flagState) && VmPreviewKt.isActive(activeState);
            this.binder.bind(value, visible);
        }
    }

    /**
     * Returning true lets TextureView release the SurfaceTexture itself, and false keeps it alive.
     * An unknown or different texture returns true. A texture already marked released returns
     * false, so it is never released twice.
     */
    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        PreviewTexture previewTexture = (PreviewTexture) this.textureRef.value;
        if (previewTexture != null) {
            if (previewTexture.texture != texture) {
                previewTexture = null;
            }
            if (previewTexture != null) {
                if (previewTexture.released) {
                    return false;
                }
                // The texture is marked before any release work, so a repeated destroy for it
                // takes the early return above.
                previewTexture.released = true;
                State surfaceState = this.surfaceState;
                CompositionLocal previewLocal = VmPreviewKt.previewLocal;
                PreviewSurface value = (PreviewSurface) surfaceState.getValue();
                // The state is cleared only while it still points at this texture, so a surface
                // from a newer texture is kept and rebound.
                if ((value != null ? value.texture : null) == previewTexture) {
                    this.surfaceState.setValue(null);
                }
                binder.bind((PreviewSurface) this.surfaceState.getValue(), VmPreviewKt.isVisible(flagState) && VmPreviewKt.isActive(activeState));
                surfaceAttached.setValue(Boolean.FALSE);
                SurfaceHandle handle = previewTexture.handle;
                // With no session handle nothing else holds the texture, so its Surface is
                // released here and TextureView frees the SurfaceTexture.
                if (handle == null) {
                    previewTexture.surface.release();
                    return true;
                }
                // The texture is released later by the display session, so keep it alive for now
                TextureReleaseTask releaseTask = new TextureReleaseTask(previewTexture, null, 6);
                ViewHolderRegistry session = handle.binder;
                // Under the session lock, the release callback is appended to the list kept for
                // this handle's key, and the list is created on first use.
                synchronized (session.lock) {
                    IdentityHashMap callbacks = session.holderMap;
                    Object key = handle.key;
                    Object pending = callbacks.get(key);
                    if (pending == null) {
                        pending = new ArrayList<>();
                        callbacks.put(key, pending);
                    }
                    ((List) pending).add(new ReleaseCallback(releaseTask));
                    SurfaceHandle activeHandle = session.pendingHolder;
                    // If the session is still waiting on this same key, that wait is completed
                    // with SurfaceState.Released and cleared, so it cannot bind to a dead texture.
                    if ((activeHandle != null ? activeHandle.key : null) == handle.key) {
                        if (activeHandle != null) {
                            PendingResult result = activeHandle.pending;
                            if (result != null) {
                                result.complete(null, SurfaceState.Released);
                            }
                        }
                        session.pendingHolder = null;
                    }
                }
                // The session is started in its own scope after the lock is dropped. False tells
                // TextureView not to free the texture, leaving that to the queued task.
                CoroutineRunner.launch(session.scope, null, null, new androidx.lifecycle.h0_2(session, null, 19), 3);
                return false;
            }
        }
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        CompositionLocal previewLocal = VmPreviewKt.previewLocal;
        MutableState surfaceState = this.surfaceState;
        PreviewSurface previewSurface = (PreviewSurface) surfaceState.getValue();
        if (previewSurface != null) {
            PreviewTexture previewTexture = previewSurface.texture;
            // Resizes are ignored for a texture that is no longer in state, for one already
            // released, and for a zero size, such as a late resize after destroy.
            if (previewTexture.texture == texture && !previewTexture.released && width > 0 && height > 0) {
                surfaceState.setValue(new PreviewSurface(previewTexture, width, height));
                PreviewSurface resized = (PreviewSurface) surfaceState.getValue();
                boolean visible = VmPreviewKt.isVisible(flagState) && VmPreviewKt.isActive(activeState);
                binder.bind(resized, visible);
            }
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
        CompositionLocal previewLocal = VmPreviewKt.previewLocal;
        MutableState frameRendered = this.frameRendered;
        // State is written only on the false-to-true change, so the frames after the first do not
        // touch it.
        if (!((Boolean) frameRendered.getValue())) {
            frameRendered.setValue(Boolean.TRUE);
        }
    }
}
