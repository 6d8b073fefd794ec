package app.runtime2;

/**
 * Context element that produces a value from a coroutine context and receives callbacks carrying a
 * value.
 */
public abstract class AbstractCallbackFunction implements oa.f_2 {
    public abstract void invokeCallback(Object obj);

    public abstract Object produceValue(oa.h_2 coroutineContext);
}
