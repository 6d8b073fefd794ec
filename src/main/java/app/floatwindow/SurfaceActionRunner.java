/*
 * Runs one of nine OverlayHost actions chosen by index, either through a() or as a RecoveryAction
 * through run(), which discards the result of a(). Every branch except index 0 forwards to
 * viewModel.controller. Index 1 and the default branch return Boolean.TRUE, and the rest return
 * ka.r_2.a.
 */
package app.floatwindow;

public final class SurfaceActionRunner implements ya.a_2, RecoveryAction {
    public final int index;
    public final OverlayHost viewModel;

    public SurfaceActionRunner(OverlayHost overlayHost, int i) {
        this.index = i;
        this.viewModel = overlayHost;
    }

    /** Runs the action when an animation ends (the overlay reapplies its state). */
    @Override
    public final void run() {
        a();
    }

    @Override
    public final Object a() {
        switch (this.index) {
            // Reapplies the last stored state-and-UI pair; when none has been stored yet, nothing
            // happens.
            case 0:
                OverlayHost overlayHost = this.viewModel;
                kotlin.Pair pair2 = overlayHost.lastStateAndUi;
                if (pair2 != null) {
                    overlayHost.applyState((MutableFlag) pair2.getFirst(), (VmFloatUi) pair2.getSecond());
                }
                return ka.r_2.a;
            case 1:
                this.viewModel.controller.onVmShown(null);
                return Boolean.TRUE;
            case 2:
                this.viewModel.controller.onFocusChanged(false);
                return ka.r_2.a;
            case 3:
                this.viewModel.controller.onFocusChanged(true);
                return ka.r_2.a;
            case 4:
                this.viewModel.controller.dispatch(PanelAction.INSTANCE);
                return ka.r_2.a;
            case 5:
                this.viewModel.controller.dispatch(OverlayAction.INSTANCE);
                return ka.r_2.a;
            case 6:
                this.viewModel.controller.dispatch(SdCardAction.INSTANCE);
                return ka.r_2.a;
            case 7:
                VmFloatController vmFloatController = this.viewModel.controller;
                // A CreateVmAction is sent only when more than one VM id is listed; with zero or
                // one, the call does nothing.
                if (((VmFloatUi) vmFloatController.infoFlow.getValue()).vmIds.size() > 1) {
                    vmFloatController.dispatch(new CreateVmAction(null));
                }
                return ka.r_2.a;
            // Any index outside 0 to 7 lands here and hides the VM with a null argument;
            // TextureViewHandler builds this runner with index 8.
            default:
                this.viewModel.controller.onVmHidden(null);
                return Boolean.TRUE;
        }
    }
}
