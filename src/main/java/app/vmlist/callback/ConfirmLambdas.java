package app.vmlist.callback;

import androidx.compose.runtime.MutableState;
import app.belvizo.SingleVmFreedBytes;
import app.belvizo.VmBatch;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vmlist.ConfirmDelete;
import app.vmlist.Shutdown;
import app.vmlist.VmListUiState;

/**
 * The home's confirm actions, told apart by kind. 20: the more menu's "shut down all": the menu
 * closes and every running VM is asked to shut down. 21: the VM sheet enters its VM (the card
 * action). 22: the VM sheet opens its VM's detail. Both close the sheet first. 23: the delete
 * dialog's confirm: the single VM's or the batch's deletion is confirmed, then the dialog closes.
 */
public final class ConfirmLambdas implements ya.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ConfirmLambdas(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 20: {
                VmListUiState state = (VmListUiState) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                ya.c_2 onEvent = (ya.c_2) this.third;
                for (Object item : (Iterable) state.instances) {
                    VmInstance vm = (VmInstance) item;
                    if (vm.status == VmState.RUNNING) {
                        onEvent.g(new Shutdown(vm.id));
                    }
                }
                break;
            }
            case 21:
            case 22: {
                VmInstance vm = (VmInstance) this.first;
                if (vm != null) {
                    ((MutableState) this.third).setValue(null);
                    ((kotlin.jvm.functions.Function1) this.second).invoke(vm.id);
                }
                break;
            }
            default: {
                Object pending = this.first;
                ya.c_2 onEvent = (ya.c_2) this.second;
                if (pending instanceof SingleVmFreedBytes) {
                    onEvent.g(new ConfirmDelete(((SingleVmFreedBytes) pending).vmId));
                } else if (pending instanceof VmBatch) {
                    onEvent.g(vmlist.ConfirmBatch.INSTANCE);
                }
                ((ya.a_2) this.third).a();
                break;
            }
        }
        return ka.r_2.a;
    }
}
