package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import app.evnoto.EvnoToUiState;
import app.sheet.SheetState;

/**
 * The release build's name for {@link DispatchLambda} (the app's merged restart lambdas), in the forms its callers build
 * it: variant 22 reruns CommonKt.ProvidingContainer, 10 CommonKt.LocationSection, 7 VolumeChipKt.VolumeChip. Each run
 * hands on to DispatchLambda's kind.
 */
public final class s0_2 implements ya.e_2 {
    public final DispatchLambda lambda;

    public s0_2(int changed, int variant, Modifier modifier, ProvidableCompositionLocal local, f1.g_2 content) {
        this.lambda = new DispatchLambda(changed, variant, modifier, local, content);
    }

    public s0_2(int vmId, SheetState session, EvnoToUiState state, ya.c_2 onEvent, int changed, int variant) {
        this.lambda = new DispatchLambda(vmId, session, state, onEvent, changed, variant);
    }

    /** The volume chip's restart (variant 7): the volume, whether it is muted, the toggle and the modifier. */
    public s0_2(int volume, Boolean muted, kotlin.jvm.functions.Function0 onToggle, Modifier modifier, int changed, int variant) {
        this.lambda = new DispatchLambda(volume, muted, onToggle, modifier, changed, variant);
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        return this.lambda.invoke(composer, changedFlags);
    }
}
