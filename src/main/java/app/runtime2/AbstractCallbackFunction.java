/*
 * A coroutine context element that takes callback values and produces context-specific values.
 */
package app.runtime2;

public abstract class AbstractCallbackFunction implements kotlin.coroutines.CoroutineContext.Element {
    public abstract void invokeCallback(Object obj);

    public abstract Object produceValue(kotlin.coroutines.CoroutineContext coroutineContext);
}
