/*
 * Holds one shared finite animation spec, built once when the class loads from fixed float
 * arguments, the packed initial value and 1.
 */
package app.core;

public abstract class DefaultSpring {

    // Both 32-bit halves hold 1
    private static final long INITIAL_POSITION = (1L << 32) | 1L;

    public static final androidx.compose.animation.core.FiniteAnimationSpec DEFAULT_SPRING = o.c_2.u(
            0.0f,
            400.0f,
            new i3.j_2(INITIAL_POSITION),
            1);
}
