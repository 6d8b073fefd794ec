package app.floatwindow

import app.core.MultiTask
import app.dortario.SolvoZaSession
import app.dortario.SurfaceLayout
import app.dortario.SurfaceResize
import kotlinx.coroutines.coroutineScope

/** The float window's current state, as the picture reads it (a WindowState while a window shows). */
fun interface VmHostFactory {
    fun get(): Any?
}

/** A shown float window: the state the picture binds its surface in. */
typealias MapReadyState = WindowState

fun WindowState.isShown(): Boolean = showsWindow() && !hidden

/** The window's drag state (Resizing while the user resizes it). */
val WindowState.overlay: DragState get() = dragState

/** An owner whose surface was let go. */
val SurfaceState.released: Boolean get() = isActive

/** Releases the surface owner's texture (its config task). */
fun MultiTask.close() {
    invoke()
}

/** Binds [owner]'s surface to [renderer] for the bind [generation], up to three tries ([FloatSurfaceBindRetry]). */
suspend fun bindWithRetry(
    generation: Int,
    picture: FloatPicture,
    owner: SurfaceState,
    renderer: SolvoZaSession,
    binding: SurfaceResize,
    layout: SurfaceLayout,
) = coroutineScope { FloatSurfaceBindRetry(generation, picture, owner, renderer, binding, layout)(this) }
