/*
 * Suspend-lambda base on InterceptedContinuation that stores the arity the caller passes and
 * returns it from b(). When it is built without a completion, field b stays null. toString() uses
 * the superclass form while a completion exists, and otherwise returns Kotlin's rendered lambda
 * text.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;

import za.g_2;
import za.j_2;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends InterceptedContinuation implements g_2 {
    public final int arity;
    /** The completion's context (ContinuationImpl's), under the name the release build's lambdas read it by. */
    public final kotlin.coroutines.CoroutineContext b;

    public SuspendLambda(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
        this.b = continuation != null ? continuation.getContext() : null;
    }

    @Override
    public final int b() {
        return this.arity;
    }

    public final String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = Reflection.renderLambdaToString(this);
        j_2.f(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
