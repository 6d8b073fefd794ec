package app.device.ui;

/**
 * A VM detail action sent to the screen's event callback: 16 the restart band's restart, 19 the
 * name's click (rename).
 */
public final class ActionDispatcher implements ya.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEvent;

    public ActionDispatcher(int kind, kotlin.jvm.functions.Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public Object a() {
        onEvent.invoke(kind == 16 ? (Object) app.vmdetail.RestartVmEvent.INSTANCE : app.vmdetail.StartRenameEvent.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
