package app.device.ui;

/** Closes the open sheet of the device-info editor (kind 0): the page's dismiss event. */
public final class DismissSheetAction implements ya.a_2 {
    public final int kind;
    public final ya.c_2 onEvent;

    public DismissSheetAction(int kind, ya.c_2 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public Object a() {
        onEvent.g(deviceinfo.EventDismiss.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
