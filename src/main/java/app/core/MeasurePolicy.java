package app.core;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface MeasurePolicy {
    j2.s0_2 measure(Orientation scope, long constraints);
}
