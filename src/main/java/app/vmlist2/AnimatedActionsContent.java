/*
 * Builds the content of an AnimatedVisibility block. It turns the captured values into two
 * remembered callbacks and hands them, with the rest of its fields, to VmCardLayouts.DensityPanel.
 * Each callback is cached through composer.rememberedValue inside its own replace group. It is
 * rebuilt only when one of its inputs changes or nothing has been stored yet. State between passes
 * lives in the composer given as the second argument; this object holds only final fields.
 */
package app.vmlist2;

import app.gartemex.TaskDispatcher;
import app.gartemex.TrimValueProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.ComposerEmpty2;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.animation.AnimatedVisibilityScope;
import app.vm.setup.ScaleMode;

public final class AnimatedActionsContent implements Function3 {
    public final float dimension;
    public final float offset;
    public final Function1 onClose;
    public final Function1 onChange;
    public final HapticFeedback easing;
    public final ScaleMode modifier;
    public final Function1 onDismiss;

    public AnimatedActionsContent(float dimension, float offset, Function1 onClose, Function1 onChange, HapticFeedback easing, ScaleMode modifier, Function1 onDismiss) {
        this.dimension = dimension;
        this.offset = offset;
        this.onClose = onClose;
        this.onChange = onChange;
        this.easing = easing;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        composer.startReplaceGroup(2007716185);
        Function1 onChange = this.onChange;
        boolean changed = composer.changed(onChange);
        float dimension = this.dimension;
        // The non-short-circuit OR runs both change checks on every pass, even when the first
        // already reports a change. This keeps the sequence of composer calls the same each time.
        boolean invalid = changed | composer.changedFloat(dimension);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerEmpty2.EMPTY;
        // A new TrimValueProvider is built when dimension or onChange changed, or when the stored
        // value is still the EMPTY marker on the first pass. Otherwise the earlier instance is
        // reused.
        if (invalid || remembered == empty) {
            remembered = new TrimValueProvider(dimension, onChange);
            composer.updateRememberedValue(remembered);
        }
        Function0 onValueCommit = (Function0) remembered;
        // Each remembered value sits between its own startReplaceGroup and end(false) pair. The
        // pairs must stay matched and in this order.
        composer.end(false);
        composer.startReplaceGroup(2007717957);
        HapticFeedback easing = this.easing;
        boolean easingChanged = composer.changedInstance(easing);
        Object remembered2 = composer.rememberedValue();
        // Only a different HapticFeedback, as reported by changedInstance, or an empty slot causes
        // a new TaskDispatcher to be built.
        if (easingChanged || remembered2 == empty) {
            remembered2 = new TaskDispatcher(25, easing);
            composer.updateRememberedValue(remembered2);
        }
        Function0 onAnimate = (Function0) remembered2;
        composer.end(false);
        Function1 onDismiss = this.onDismiss;
        // The stored fields go straight through, with the two remembered callbacks placed between
        // onClose and modifier.
        VmCardLayouts.DensityPanel(this.dimension, this.offset, this.onClose, onValueCommit, onAnimate, this.modifier, onDismiss, composer, 0);
        return Unit.INSTANCE;
    }
}
