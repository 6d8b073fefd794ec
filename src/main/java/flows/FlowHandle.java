package flows;

/** What the back-route registration hands back (app.floatwindow.ComposeLambda's default kind casts to it). */
public interface FlowHandle {
}
