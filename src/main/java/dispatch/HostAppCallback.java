package dispatch;

import app.vm.model.HostApp;
import galronix.ui.ToggleHostSelectionAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 5: a host app row's selection switch: the app's package is toggled in the apps screen's selection. */
public final class HostAppCallback implements Function1<Object, Object> {
    private final Function1 onAction;
    private final int kind;
    private final HostApp app;

    public HostAppCallback(Function1 onAction, int kind, HostApp app) {
        this.onAction = onAction;
        this.kind = kind;
        this.app = app;
    }

    @Override
    public Object invoke(Object selected) {
        onAction.invoke(new ToggleHostSelectionAction(app.packageName));
        return Unit.INSTANCE;
    }
}
