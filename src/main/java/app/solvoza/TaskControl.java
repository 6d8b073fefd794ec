package app.solvoza;

import kotlin.coroutines.Continuation;

/**
 * The display's surface binder (SolvoZaSurfaceBinder) under the name its bind continuation
 * (SuspendContinuation) calls it by.
 */
public interface TaskControl {
    /** Binds {@code binding} at {@code generation}, up to three attempts 250 ms apart (SolvoZaSurfaceBinder.bindSurface). */
    static Object execute(TaskControl owner, int generation, PendingSurfaceConfig binding, VmRotationGeometry geometry, Continuation continuation) {
        return ((SolvoZaSurfaceBinder) owner).bindSurface(generation, binding, geometry, continuation);
    }
}
