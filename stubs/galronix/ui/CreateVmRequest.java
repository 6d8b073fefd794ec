package galronix.ui;

/**
 * Stand-in: the secondary action GalroNixContent hands the VM app grid (AppListKt.VmAppGrid's onSecondaryAction),
 * made from the screen's action callback and its state. The grid never calls that action, so nothing here runs.
 */
public final class CreateVmRequest implements ya.e_2 {
    public final ya.c_2 onAppAction;
    public final GalroNixUiState state;

    public CreateVmRequest(ya.c_2 onAppAction, GalroNixUiState state) {
        this.onAppAction = onAppAction;
        this.state = state;
    }

    @Override
    public Object n(Object first, Object second) {
        throw new UnsupportedOperationException("the VM app grid's secondary action is not called in this program");
    }
}
