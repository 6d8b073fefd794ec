/*
 * Two constants, KeepRendering and DetachSurface, with no behaviour here.
 */
package app.solvoza;

public enum SurfaceDetachMode {
    KeepRendering,
    DetachSurface
}
