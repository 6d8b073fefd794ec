/*
 * Defers a call to VmSupportUtils.ActivationProgress, with a stored progress model and Modifier,
 * until a Composer invokes it. Every kind (0, 1 and any other) runs the same call, with flags from
 * updateChangedFlags(1). The incoming Int is read and dropped, so the stored kind does not change
 * the output.
 */
package app.activation2;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import app.runtime2.Composables;
import app.runtime2.Composer;
import app.vm.model.ActivationProgress;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableRefresher implements Function2 {
    public final int kind;
    public final Modifier navigator;
    public final ActivationProgress viewModel;

    /**
     * The model goes into viewModel and the Modifier into navigator, and neither is checked for
     * null here, so a null reaches ActivationProgress as is.
     */
    public ComposableRefresher(ActivationProgress vmProgress, Modifier modifier, int unused, int kind) {
        this.kind = kind;
        this.viewModel = vmProgress;
        this.navigator = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Unit unit;
        // The kind only selects among branches that are alike, so making one kind differ means
        // editing its branch, not the constructor.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                i = Composables.updateChangedFlags(1);
                VmSupportUtils.ActivationProgress(this.viewModel, this.navigator, composer, i);
                unit = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = Composables.updateChangedFlags(1);
                VmSupportUtils.ActivationProgress(this.viewModel, this.navigator, composer2, i2);
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int i3 = Composables.updateChangedFlags(1);
                VmSupportUtils.ActivationProgress(this.viewModel, this.navigator, composer3, i3);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
