/*
 * Context with no elements, shared through the INSTANCE singleton. Each method other than fold
 * passes its argument to j_2.g before returning, and the class comment describes the values those
 * methods return.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext.Key;
import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import za.j_2;

/**
 * Identity context: plus returns the other context, fold returns the initial value, get returns
 * null and minusKey returns itself.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    /**
     * Single shared instance; the class has no state that could tell two instances apart.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return obj;
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with an object that has no fields.
        return 0;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        j_2.g(coroutineContext, "context");
        return coroutineContext;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        j_2.g(key, "key");
        return this;
    }

    @Override
    public CoroutineContext get(Key key) {
        j_2.g(key, "key");
        return null;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
