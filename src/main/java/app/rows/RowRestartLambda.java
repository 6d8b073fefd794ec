package app.rows;

import activation.ui.ActivationComposables;
import activation.ui.VendorGesture;

import app.runtime2.Composables;
import app.runtime2.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of the activation's vendor rows (kind 1: ActivationComposables.vendorRow). */
public final class RowRestartLambda implements Function2 {
    public final VendorGesture vendor;
    public final boolean expanded;
    public final boolean showDivider;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public RowRestartLambda(VendorGesture vendor, boolean expanded, boolean showDivider, Function0 onClick, int changed, int kind) {
        this.vendor = vendor;
        this.expanded = expanded;
        this.showDivider = showDivider;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ActivationComposables.vendorRow(vendor, expanded, showDivider, onClick, (Composer) composer,
                Composables.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
