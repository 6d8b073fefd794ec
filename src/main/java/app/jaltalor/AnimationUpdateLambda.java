/*
 * Forwards an alpha value and seven captured references to ItemFadeTracker.updateAlphas, then
 * returns Unit, so the object can be passed wherever a Kotlin one-argument function is expected.
 * The kind given at construction fixes the branch that every later invoke call takes. The captured
 * fields are handed over unchanged on each call, so repeated calls differ only in the alpha.
 */
package app.jaltalor;

import androidx.compose.animation.core.Animatable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ScrollState;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * kind 0 passes the animation's current float value to ItemFadeTracker.updateAlphas as alpha. Any
 * other kind expects a Long and always passes 1.0. For kind 0 the argument must be an
 * Animatable whose value is a Number.
 */
public final class AnimationUpdateLambda implements Function1 {
    public final int kind;
    public final LinkedHashSet ids;
    public final ScrollState animatable;
    public final LinkedHashMap targets;
    public final Set snoozedSet;
    public final ItemFadeTracker store;
    public final Integer key;

    public AnimationUpdateLambda(LinkedHashSet ids, ScrollState animatable, LinkedHashMap targets, Set snoozedSet, ItemFadeTracker store, Integer key, int kind) {
        this.kind = kind;
        this.ids = ids;
        this.animatable = animatable;
        this.targets = targets;
        this.snoozedSet = snoozedSet;
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                Animatable $this$animateTo = (Animatable) argument;
                // A null Animatable is rejected here, before its value is read.
                Intrinsics.checkNotNullParameter($this$animateTo, "$this$animateTo");
                // The value is cast to Number, so an Animatable that holds a non-numeric value
                // fails here with a ClassCastException.
                float alpha = ((Number) $this$animateTo.getValue()).floatValue();
                ItemFadeTracker.updateAlphas(this.ids, this.animatable, this.targets, this.snoozedSet, this.store, this.key, alpha);
                return Unit.INSTANCE;
            }
            default: {
                ((Long) argument).getClass();
                ItemFadeTracker.updateAlphas(this.ids, this.animatable, this.targets, this.snoozedSet, this.store, this.key, 1.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
