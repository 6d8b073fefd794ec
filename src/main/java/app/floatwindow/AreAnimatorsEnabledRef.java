/*
 * Zero-argument function reference whose invoke calls ValueAnimator.areAnimatorsEnabled and
 * returns the result boxed as a Boolean. ANIMATORS_ENABLED is one shared instance, so callers can
 * pass the check around as a Function0 without creating new objects.
 */
package app.floatwindow;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

public final class AreAnimatorsEnabledRef extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public AreAnimatorsEnabledRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return ValueAnimator.areAnimatorsEnabled();
    }

    public static final AreAnimatorsEnabledRef ANIMATORS_ENABLED =
            new AreAnimatorsEnabledRef(0, ValueAnimator.class, "areAnimatorsEnabled", "areAnimatorsEnabled()Z", 0);

}
