package app.actions;

import app.gallarel.AddShare;
import app.gallarel.RemoveShare;
import app.vm.setup.SharedDirectory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 27: a shared folder row's switch: on shares the host folder into the VM (AddShare), off stops it (RemoveShare). */
public final class SharedDirectoryAction implements Function1<Object, Object> {
    private final Function1 onEvent;
    private final int kind;
    private final SharedDirectory directory;

    public SharedDirectoryAction(Function1 onEvent, int kind, SharedDirectory directory) {
        this.onEvent = onEvent;
        this.kind = kind;
        this.directory = directory;
    }

    @Override
    public Object invoke(Object shared) {
        if ((Boolean) shared) {
            onEvent.invoke(new AddShare(directory.hostPath, directory.vmPath));
        } else {
            onEvent.invoke(new RemoveShare(directory.vmPath));
        }
        return Unit.INSTANCE;
    }
}
