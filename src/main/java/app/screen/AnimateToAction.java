package app.screen;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.clickable.SdCardAction;

/**
 * Holds the arguments for distributeWeights and passes them unchanged on every call. Only the
 * weight differs by $r8$classId.
 */
public final class AnimateToAction implements Function1 {
    public final int $r8$classId;
    public final LinkedHashSet $defaults;
    public final SdCardAction $granted;
    public final LinkedHashMap $indices;
    public final Set $keys;
    public final WeightedSelector $states;
    public final String $type;

    public AnimateToAction(LinkedHashSet defaults, SdCardAction granted, LinkedHashMap indices, Set keys, WeightedSelector states, String type, int classId) {
        this.$r8$classId = classId;
        this.$defaults = defaults;
        this.$granted = granted;
        this.$indices = indices;
        this.$keys = keys;
        this.$states = states;
        this.$type = type;
    }

    // classId 0 applies the animated value, any other id applies the full weight.
    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                // Id 0 needs a non-null b_2 whose d() returns a Number. Any other argument fails
                // the cast or the null check.
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) obj;
                Intrinsics.checkNotNullParameter(animatable, "$this$animateTo");
                float floatValue = ((Number) animatable.getValue()).floatValue();
                WeightedSelector.distributeWeights(this.$defaults, this.$granted, this.$indices, this.$keys, this.$states, this.$type, floatValue);
                break;
            }
            // The argument is ignored here, so any value, including null, is accepted.
            default: {
                WeightedSelector.distributeWeights(this.$defaults, this.$granted, this.$indices, this.$keys, this.$states, this.$type, 1.0f);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
