/*
 * Restricted continuation that also implements g_2 with an arity fixed at 2, which b() returns.
 * toString() uses the superclass form when field a_4 is set, and otherwise returns Kotlin's
 * Reflection.renderLambdaToString text.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;

import za.g_2;
import za.j_2;
import kotlin.jvm.internal.Reflection;

public abstract class RestrictedLambda extends RestrictedContinuation implements g_2 {
    public final int arity;

    public RestrictedLambda(Continuation continuation) {
        super(continuation);
        this.arity = 2;
    }

    @Override
    public final int b() {
        return this.arity;
    }

    public final String toString() {
        if (this.a_4 != null) {
            return super.toString();
        }
        String renderLambdaToString = Reflection.renderLambdaToString(this);
        j_2.f(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
