/*
 * Two-argument composable lambda that draws the update body by handing the captured view model and
 * manual flag to AddressUtil.a; both kinds take the same path.
 */
package app.update;

import ka.r_2;

import v0.f0_2;

import background.AddressUtil;

public final class UpdateBodyContent implements ya.e_2 {
    public final int kind;
    public final UpdateViewModel viewModel;
    public final boolean manual;

    /**
     * The third argument is not kept; only the fourth argument sets kind.
     */
    public UpdateBodyContent(UpdateViewModel viewModel, boolean z, int i, int i2) {
        this.kind = i2;
        this.viewModel = viewModel;
        this.manual = z;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        kotlin.Unit unit;
        int i = this.kind;
        f0_2 composer = (f0_2) obj;
        ((Integer) obj2).intValue();
        UpdateViewModel updateViewModel = this.viewModel;
        switch (i) {
            case 0:
                boolean z = this.manual;
                unit = r_2.a;
                AddressUtil.a(updateViewModel, z, composer, v0.p_2.L(1));
                break;
            default:
                boolean z2 = this.manual;
                unit = r_2.a;
                AddressUtil.a(updateViewModel, z2, composer, v0.p_2.L(1));
                break;
        }
        return unit;
    }
}
