/*
 * Supplies one of three results from a VmFloatController, chosen by kind: 0 gives the state flow's
 * current value and 1 gives the display density of the host service's resources. Any other kind
 * shows the request-failed message and returns ka.r_2.a.
 */
package app.floatwindow;

import com.galtator.gcb.R;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;

public final class ValueSupplier implements ya.a_2 {
    public final int kind;
    public final VmFloatController controller;

    public ValueSupplier(VmFloatController vmFloatController, int i) {
        this.kind = i;
        this.controller = vmFloatController;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return (MutableFlag) this.controller.state.getValue();
            case 1:
                return Float.valueOf(((VmFloatService) this.controller.host.service).getResources().getDisplayMetrics().density);
            default:
                this.controller.messages.show(R.string.feature_solvoza_msg_request_failed);
                return ka.r_2.a;
        }
    }
}
