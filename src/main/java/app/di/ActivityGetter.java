/*
 * Wraps a MainActivity as a no-argument function. super(0) gives the Kotlin lambda an arity of
 * zero, matching Function0, and invoke dispatches on the kind fixed at construction.
 */
package app.di;

import com.galtator.plus.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Returns one of three values of the activity, selected by kind. */
public final class ActivityGetter extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final MainActivity activity;

    public ActivityGetter(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.c();
            case 1:
                return activity.e();
            // Every kind other than 0 and 1, negatives included, ends up here.
            default:
                return activity.d();
        }
    }
}
