package app.floatwindow

import app.vm.model.VmDisplayConfig
import app.solvoza.VmRotationGeometry
import app.dortario.SurfaceLayout
import app.dortario.SurfaceResize
import app.dortario.SolvoZaSession
import com.galtator.logger.VMOSLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.CancellationException

/**
 * Tracks one surface owner at a time, binding its surface to the VM display and releasing it
 * again; generation separates the current bind from older ones.
 */
class FloatPicture(
    val scope: CoroutineScope,
    @JvmField
    val vmHost: VmHostFactory,
    @JvmField
    val showing: Boolean,
    val cleanupScope: CoroutineScope,
) {
    val lock = Mutex()
    val owners: MutableSet<SurfaceState> = mutableSetOf()
    // Owners whose surfaces are still bound; releaseOwners() skips them.
    val detachedOwners: MutableSet<SurfaceState> = mutableSetOf()
    @JvmField
    var renderer: SolvoZaSession? = null
    var currentVmOrientation: Int = 0
    var owner: SurfaceState? = null
    var screenSize: VmDisplayConfig = VmDisplayConfig.DEFAULT
    @JvmField
    var sizeOverride: Pair<Int, Int>? = null
    @Volatile
    var attachment: Pair<Any?, SolvoZaSession?>? = null
    var surfaceJob: Job? = null
    /** The debounced update waiting to run; VmTaskCoroutine kind 6 clears it before it updates. */
    var pendingJob: Job? = null
    /**
     * Raised by every attach in refreshSurface, by removeOwner of the current owner and by
     * stopRendering, so an earlier bind holds a smaller number than the current one.
     */
    @JvmField
    var generation: Int = 0

    /**
     * Returns true when nothing is attached or the unbind succeeded. On failure it logs, returns
     * false and keeps attachment and owners, so a later call can retry. Cancellation is rethrown,
     * not reported as failure.
     */
    suspend fun detachSurface(): Boolean {
        val renderer = attachment?.second ?: run { releaseOwners(); return true }
        return try {
            val bridge = renderer.displayBridge
            bridge.runForDisplay(renderer.vmId, renderer.displayId) {
                bridge.call { renderer.unbindSurface() }
            }
            // Cleared before releaseOwners(), which skips detachedOwners, so every owner in the
            // set but the current one gets released.
            this.attachment = null
            detachedOwners.clear()
            releaseOwners()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VMOSLogger.wt("VmFloatPicture", "float surface detach failed vmId=%s", renderer.vmId, e)
            false
        }
    }

    /**
     * Throws IllegalArgumentException for a non-positive size or a rotation other than 0, 90, 180
     * or 270. Example: 1080x1920 gives 0.5625 at 0 and 1920/1080 ≈ 1.78 at 90.
     */
    val aspectRatio: Float
        get() {
            val disp = screenSize
            val width = disp.widthPx
            val height = disp.heightPx
            val rotation = currentVmOrientation
            require(width > 0 && height > 0)
            require(rotation in setOf(0, 90, 180, 270))
            val swap = (rotation == 90 || rotation == 270)
            val sw = if (swap) height else width
            val sh = if (swap) width else height
            return sw.toFloat() / sh
        }

    /**
     * Returns without binding if the host is not MapReadyState, is hidden or Resizing, there is no
     * renderer or owner, the owner was removed, the surface is invalid or a side is non-positive.
     */
    /** The debounced update (VmTaskCoroutine kind 6): the surface bindings are refreshed. */
    fun update() = refreshSurface()

    fun refreshSurface() {
        surfaceJob?.cancel()
        surfaceJob = null
        val host = vmHost.get() as? MapReadyState ?: return
        val renderer = renderer ?: return
        val owner = owner ?: return
        val surface = owner.surface
        val visible = host.isShown() && host.overlay !is Resizing
        if (!visible || owner.isReady || !surface.isValid) return
        val w = owner.width
        if (w <= 0) return
        val h = owner.height
        if (h <= 0) return
        // Raised only after every check passes, so an early return leaves the counter unchanged.
        val attachGeneration = ++generation
        val binding = SurfaceResize(w, surface, h, currentVmOrientation)
        val layout = SurfaceLayout(
            VmRotationGeometry(screenSize.widthPx, screenSize.heightPx, currentVmOrientation),
            w,
            h,
        )
        renderer.cancelPendingTouch()
        scope.launch {
            bindWithRetry(attachGeneration, this@FloatPicture, owner, renderer, binding, layout)
        }
    }

    /**
     * isReady makes a second call a no-op. UNDISPATCHED starts the detach before this returns, in
     * cleanupScope rather than scope.
     */
    fun removeOwner(owner: SurfaceState) {
        if (owner.isReady) return
        owner.isReady = true
        if (this.owner === owner) {
            this.owner = null
            sizeOverride = null
            // Makes any bind already launched for this owner stale.
            generation++
            surfaceJob?.cancel()
            renderer?.cancelPendingTouch()
        }
        cleanupScope.launch(start = CoroutineStart.UNDISPATCHED) {
            detachSurface()
        }
    }

    /**
     * With sizeOverride set, the owner's renderer is resized to the override instead of rebinding.
     * A null or non-MapReadyState host still reaches refreshSurface, which then returns early.
     */
    fun onOwnerSizeChanged(owner: SurfaceState, width: Int, height: Int) {
        if (this.owner !== owner || owner.isReady) return
        owner.width = width
        owner.height = height
        sizeOverride?.let { (w, h) -> owner.renderer.resize(w, h); return }
        val host = vmHost.get() as? MapReadyState
        if (host?.overlay !is Resizing) refreshSurface()
    }

    fun releaseOwners() {
        val toRelease = owners.filterNot { detachedOwners.contains(it) || it === owner }
        toRelease.forEach { owner ->
            if (owner.isActive) return@forEach
            owner.isActive = true
            owner.surface.release()
            owner.config.close()
        }
        // Also drops owners skipped above as already released.
        owners -= toRelease
    }

    /**
     * Unlike removeOwner, keeps owner and sizeOverride, so a later refreshSurface can bind the
     * same owner again.
     */
    fun stopRendering() {
        generation++
        surfaceJob?.cancel()
        surfaceJob = null
        renderer?.cancelPendingTouch()
        cleanupScope.launch(start = CoroutineStart.UNDISPATCHED) {
            detachSurface()
        }
    }

    // The members the float's bind retry and its Java callers reach the picture by.

    /** The owners whose surfaces are shown: the picture's owners. */
    val activeStates: MutableSet<SurfaceState> get() = owners

    /** The surface owner being shown, as the texture listener sets it; it joins the owners. */
    var activeSurface: SurfaceState?
        get() = owner
        set(value) {
            owner = value
            if (value != null) owners.add(value)
        }

    /** The current owner (ScreenActionTask's float actions). */
    val surface: SurfaceState? get() = owner

    /** The VM display's rotation in degrees. */
    val rotation: Int get() = currentVmOrientation

    /** The shown VM's session, which takes the audio actions. */
    val audioController: SolvoZaSession? get() = renderer

    /** Lets go of the attached session's surface; false when that failed. */
    suspend fun detachCurrent(): Boolean = detachSurface()

    /** After a bind: owners no longer shown are let go. */
    fun refreshBindings() = releaseOwners()

    /** A size change of [owner]'s surface, as the texture listener reports it. */
    fun updateSize(owner: SurfaceState, width: Int, height: Int) = onOwnerSizeChanged(owner, width, height)

    /** Whoever follows the picture's binds (the float service drops it when the window closes). */
    @JvmField
    var listener: Any? = null

    /** The window closes: the shown surface is let go, the owner kept. */
    fun release() = stopRendering()

    /** Lets go of [owner]'s surface (the float service's close). */
    fun detach(owner: SurfaceState) = removeOwner(owner)
}
