/*
 * Holds the default policy AbstractSession.localValues returns unless overridden.
 */
package app.runtime2;

public abstract class ExecutorDefaults {
    public static final f1.k_2 defaultPolicy = f1.k_2.d;
}
