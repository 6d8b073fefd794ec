/*
 * One-method contract for a step that takes a scope, start and end Floats, a callback and a
 * FlingContinuation, and returns an Object.
 */
package app.internal;

import app.rom.task.w1_2;

public interface AnimatorStep {
    Object step(w1_2 coroutineScope, Float startValue, Float endValue, ya.c_2 callback, FlingContinuation flingContinuation);
}
