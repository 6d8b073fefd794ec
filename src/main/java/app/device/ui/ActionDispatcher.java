package app.device.ui;

/**
 * An action of a page sent to its event callback: 2 and 3 the device-info language rows (follow the
 * host's language, the guest's own), 16 the restart band's restart, 17 and 18 the detail action bar's
 * start and restart, 19 the name's click (rename), 28 and 29 the files sheet's tasks button.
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
        switch (kind) {
            case 2:
                onEvent.invoke(new SelectLanguageFollowHost(true));
                break;
            case 3:
                onEvent.invoke(new SelectLanguageFollowHost(false));
                break;
            case 16:
                onEvent.invoke(app.vmdetail.RestartVmEvent.INSTANCE);
                break;
            case 17:
                onEvent.invoke(app.vmdetail.StartVmEvent.INSTANCE);
                break;
            case 18:
                onEvent.invoke(app.vmdetail.RestartVmEvent.INSTANCE);
                break;
            case 28:
                onEvent.invoke(app.gallarel.OpenTasks.INSTANCE);
                break;
            case 29:
                onEvent.invoke(app.gallarel.OpenTasks.INSTANCE);
                break;
            case 19:
            default:
                onEvent.invoke(app.vmdetail.StartRenameEvent.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
