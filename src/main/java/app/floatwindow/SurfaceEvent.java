package app.floatwindow;

/** A command for the floating window's display surface (attach, detach, rebind after relayout, save bounds, open full screen). */
public interface SurfaceEvent {
}
