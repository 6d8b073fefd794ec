package app.core;

/**
 * The value that {@link StateSetter} kind 0 reads from the callback held in its state. Callers only
 * cast to this type and read no member of it.
 */
public interface LoadColorContinuation {
}
