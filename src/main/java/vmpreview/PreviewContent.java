package vmpreview;

import app.vm.model.VmInstance;
import app.vmdetail.VmContentRenderer;

/**
 * VmContentRenderer under the name the home grid builds its header probe by (kind 2: the first VM's card at a tier,
 * which the tier grid measures).
 */
public final class PreviewContent implements ya.f_2 {
    public final VmContentRenderer renderer;

    public PreviewContent(VmInstance vmInfo, int kind) {
        this.renderer = new VmContentRenderer(vmInfo, kind);
    }

    @Override
    public Object e(Object p1, Object p2, Object p3) {
        return this.renderer.e(p1, p2, p3);
    }
}
