/*
 * RxJava Function whose apply always throws UnsupportedOperationException, whatever the input.
 */
package rx.functions;

import io.reactivex.rxjava3.functions.Function;

public final class FunctionAdapter implements Function {
    @Override
    public Object apply(Object value) {
        throw new UnsupportedOperationException();
    }
}
