/*
 * Static AtomicReference shared through the class, starting at la.v_2.a.
 */
package app.ui.feedback;

import java.util.concurrent.atomic.AtomicReference;

import la.v_2;

public abstract class SharedStateHolder {
    public static final AtomicReference sharedState = new AtomicReference<>(v_2.a);
}
