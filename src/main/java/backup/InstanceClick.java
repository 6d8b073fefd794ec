package backup;

import app.vm.model.VmInstance;
import kotlin.Unit;

/** A restore target row's click: hands its VM to the restore callback. */
public final class InstanceClick implements ya.a_2 {
    private final ya.c_2 onRestore;
    private final VmInstance instance;
    private final int kind;

    public InstanceClick(ya.c_2 onRestore, VmInstance instance, int kind) {
        this.onRestore = onRestore;
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onRestore.g(instance);
        return Unit.INSTANCE;
    }
}
