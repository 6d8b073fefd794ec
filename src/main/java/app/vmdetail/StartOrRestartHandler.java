/*
 * Routes one UiEvent from the detail page. Start and restart go to their callbacks with the stored
 * vmId, and everything else goes to viewModel.onEvent. busy and vmId are fixed at construction, so
 * a handler made while busy keeps blocking until it is replaced.
 */
package app.vmdetail;

/** 启动/重启交给外部回调，其余事件转给详情页 ViewModel；VM 忙时拦下 VM 动作。 */
public final class StartOrRestartHandler implements ya.c_2 {
    public final int vmId;
    public final boolean busy;
    public final VmDetailViewModel viewModel;
    public final ya.c_2 onStartVm;
    public final ya.c_2 onRestartVm;

    public StartOrRestartHandler(int vmId, boolean busy, VmDetailViewModel viewModel, ya.c_2 onStartVm,
            ya.c_2 onRestartVm) {
        this.vmId = vmId;
        this.busy = busy;
        this.viewModel = viewModel;
        this.onStartVm = onStartVm;
        this.onRestartVm = onRestartVm;
    }

    @Override
    public final Object g(Object o) {
        UiEvent event = (UiEvent) o;
        boolean isVmAction = a9.b_2.s(event);
        VmDetailViewModel viewModel = this.viewModel;
        // Only events that a9.b_2.s accepts can be blocked: they are dropped when busy is true or
        // viewModel.isVmReady() returns true, and all other events pass.
        int blocked = isVmAction && (busy || viewModel.isVmReady()) ? 1 : 0;
        ya.c_2 onStartVm = this.onStartVm;
        ya.c_2 onRestartVm = this.onRestartVm;
        if (!a9.b_2.s(event) || blocked == 0) {
            boolean isStart = event.equals(StartVmEvent.INSTANCE);
            int vmId = this.vmId;
            if (isStart) {
                onStartVm.g(vmId);
            } else if (event.equals(RestartVmEvent.INSTANCE)) {
                onRestartVm.g(vmId);
            } else {
                viewModel.onEvent(event);
            }
        }
        return ka.r_2.a;
    }
}
