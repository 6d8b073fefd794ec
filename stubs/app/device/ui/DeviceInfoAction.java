package app.device.ui;

/**
 * Stand-in: the save action app.solvoza.ComposeContentLambda kind 11 (the device-info save button) builds; nothing
 * creates that kind.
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
        throw new UnsupportedOperationException("ComposeContentLambda kind 11 is not built in this program");
    }
}
