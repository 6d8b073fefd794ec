package app.storeui;

import app.vm.model.VmInstance;
import com.galtator.logger.VMOSLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The VM card preview's effect keyed on the VM's id and running state: it logs each change of the two. */
public final class PreviewEffect implements Function2<Object, Object, Object> {
    public final boolean running;
    public final VmInstance instance;

    public PreviewEffect(boolean running, VmInstance instance, Continuation completion) {
        this.running = running;
        this.instance = instance;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        VMOSLogger.it("VmPreview", "preview vmId=%s running=%s", this.instance.id, this.running);
        return Unit.INSTANCE;
    }
}
