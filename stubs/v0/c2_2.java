package v0;

/** A release-build name of the runtime: a check that says whether its work is done ([b]); app.core.EventHandlerAdapter implements it. */
public interface c2_2 {
    boolean b();
}
