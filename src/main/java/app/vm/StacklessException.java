/*
 * Returning this from fillInStackTrace makes subclasses skip capturing a stack trace when they are
 * constructed.
 */
package app.vm;

public abstract class StacklessException extends RuntimeException {
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
