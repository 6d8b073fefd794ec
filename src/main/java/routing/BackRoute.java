package routing;

/** A route that the back-press handler saves and restores (app.floatwindow.ComposeLambda's default kind). */
public interface BackRoute {
}
