/*
 * Holds the state of an animated, layer-backed element. Four boolean flags live in Compose state,
 * two Animatables and a position state hold animated values, and an optional graphics layer comes
 * from the GraphicsContext. maybeStart and reset launch PlaybackBlock coroutines in the given
 * scope, each with its own kind number. reset clears each set flag, zeroes the position, restores
 * resetPosition and releases the layer, leaving the controller without one.
 */
package app.core;

public final class PlaybackController {
    public final androidx.compose.runtime.MutableState activeFlag;
    public final androidx.compose.runtime.MutableState bufferingFlag;
    /**
     * Null when no GraphicsContext was given, and after reset.
     */
    public androidx.compose.ui.graphics.layer.GraphicsLayer currentTrack;
    public long elapsedTime;
    public boolean isStarted;
    public final androidx.compose.runtime.MutableState playingFlag;
    public final androidx.compose.runtime.MutableState positionState;
    public final androidx.compose.animation.core.Animatable speedState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.ui.graphics.GraphicsContext source;
    public androidx.compose.animation.core.FiniteAnimationSpec session;
    public final androidx.compose.runtime.MutableState runningFlag;
    public long startTime;
    public final androidx.compose.animation.core.Animatable volumeState;
    public final i0_2 timer;
    public long resetPosition;
    // Both 32-bit halves hold Integer.MAX_VALUE
    public static final long INITIAL_POSITION = (2147483647L << 32) | 2147483647L;
    public static final int INITIAL_INDEX = 0;

    public PlaybackController(kotlinx.coroutines.CoroutineScope scope, androidx.compose.ui.graphics.GraphicsContext source, i0_2 timer) {
        this.scope = scope;
        this.source = source;
        this.timer = timer;
        Boolean initialValue = Boolean.FALSE;
        this.activeFlag = v0.p_2.A(initialValue);
        this.playingFlag = v0.p_2.A(initialValue);
        this.runningFlag = v0.p_2.A(initialValue);
        this.bufferingFlag = v0.p_2.A(initialValue);
        this.resetPosition = INITIAL_POSITION;
        this.elapsedTime = 0L;
        // Without a context no layer exists, so maybeStart skips setting alpha and reset has
        // nothing to release.
        androidx.compose.ui.graphics.layer.GraphicsLayer trackHandle = source != null ? source.createGraphicsLayer() : null;
        this.currentTrack = trackHandle;
        this.volumeState = new androidx.compose.animation.core.Animatable(new i3.j_2(0L), o.c_2.q, null, "Animatable");
        this.speedState = new androidx.compose.animation.core.Animatable(Float.valueOf(1.0f), o.c_2.k, null, "Animatable");
        this.positionState = v0.p_2.A(new i3.j_2(0L));
        // startTime starts from the same packed value as resetPosition.
        this.startTime = INITIAL_POSITION;
    }

    public final void maybeStart() {
        androidx.compose.ui.graphics.layer.GraphicsLayer trackHandle = this.currentTrack;
        ((Boolean) this.playingFlag.getValue()).booleanValue();
        // Sets alpha and launches PlaybackBlock kind 0 only while runningFlag is true; otherwise
        // the call does nothing.
        if (isRunning()) {
            if (trackHandle != null) {
                trackHandle.setAlpha(1.0f);
            }
            PlaybackBlock block = new PlaybackBlock(this, null, 0);
            nb.c0_2.v(this.scope, null, null, block, 3);
        }
    }

    public final boolean isRunning() {
        return ((Boolean) this.runningFlag.getValue()).booleanValue();
    }

    public final void reset() {
        // Each flag that is set is cleared and then gets its own block launched: kinds 2, 3 and 4.
        // Flags already false launch nothing.
        if (((Boolean) this.activeFlag.getValue()).booleanValue()) {
            setActive(false);
            PlaybackBlock block = new PlaybackBlock(this, null, 2);
            nb.c0_2.v(this.scope, null, null, block, 3);
        }
        if (((Boolean) this.playingFlag.getValue()).booleanValue()) {
            this.playingFlag.setValue(false);
            PlaybackBlock block = new PlaybackBlock(this, null, 3);
            nb.c0_2.v(this.scope, null, null, block, 3);
        }
        if (isRunning()) {
            this.runningFlag.setValue(false);
            PlaybackBlock block = new PlaybackBlock(this, null, 4);
            nb.c0_2.v(this.scope, null, null, block, 3);
        }
        // The steps from here run whether or not any flag was set.
        this.isStarted = false;
        setPosition(0L);
        this.resetPosition = INITIAL_POSITION;
        androidx.compose.ui.graphics.layer.GraphicsLayer trackHandle = this.currentTrack;
        if (trackHandle != null) {
            // The layer goes back to the context only when one exists; the field is nulled either
            // way.
            androidx.compose.ui.graphics.GraphicsContext source = this.source;
            if (source != null) {
                source.releaseGraphicsLayer(trackHandle);
            }
        }
        this.currentTrack = null;
        this.session = null;
    }

    public final void setActive(boolean active) {
        this.activeFlag.setValue(active);
    }

    public final void setPosition(long position) {
        this.positionState.setValue(new i3.j_2(position));
    }
}
