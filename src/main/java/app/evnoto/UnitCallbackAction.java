/*
 * A click handler that sends DeviceModel.INSTANCE to the callback unless the captured state shows
 * an apply running; both kinds behave the same.
 */
package app.evnoto;

public final class UnitCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final EvnoToUiState state;
    public final kotlin.jvm.functions.Function1 callback;

    public UnitCallbackAction(EvnoToUiState state, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // applying is read from the state captured at construction, not from a live value.
                // LocationViewModel.onEvent also drops DeviceModel while applying, and otherwise
                // maps it to SwitchFunction(23).
                if (!this.state.applying) {
                    this.callback.invoke(DeviceModel.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (!this.state.applying) {
                    this.callback.invoke(DeviceModel.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
