package app.device.ui;

/**
 * The save action app.solvoza.ComposeContentLambda kind 11 (the device-info page's save button) builds: it sends the
 * page's event sink the save event, which the view model (DeviceInfoViewModel.onEvent) takes as its save.
 */
public final class DeviceInfoAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public DeviceInfoAction(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.invoke(deviceinfo.EventSave.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
