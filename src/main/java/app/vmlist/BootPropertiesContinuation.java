package app.vmlist;

/**
 * The home's flag callbacks under the name its scaffold content (ScreenContent) makes them by: ToggleFlagAction of the
 * same kind (4 and 5 negate the flag: the solo pager's lock and its immersive mode; 6 clears it: the card-width
 * overlay dismissed).
 */
public final class BootPropertiesContinuation implements ya.a_2 {
    public final ToggleFlagAction action;

    public BootPropertiesContinuation(androidx.compose.runtime.MutableState flag, int kind) {
        this.action = new ToggleFlagAction(flag, kind);
    }

    @Override
    public Object a() {
        return this.action.a();
    }
}
