package app.vmstatus;

import galronix.ui.LoadingOverlayRenderer;
import kotlin.jvm.functions.Function2;

/**
 * The management page's title slot (the VM's id line, ManagementScreens.showVmId) under the name the page
 * builds it by: hands each call on to LoadingOverlayRenderer, whose kind [id] draws it.
 */
public final class VmStatusLabels implements Function2 {
    private final LoadingOverlayRenderer renderer;

    public VmStatusLabels(int vmId, Object vm, int id) {
        this.renderer = new LoadingOverlayRenderer(vmId, vm, id);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return renderer.invoke(composer, changed);
    }
}
