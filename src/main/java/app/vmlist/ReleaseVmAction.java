/*
 * Callback that hands a VM's id to onDone only when the VM exists, is RUNNING and has no entry in
 * host.busy, then always clears pending. kind chooses the order of the running and busy checks,
 * and both orders reach the same outcome.
 */
package app.vmlist;

import app.vm.model.VmInstance;
import app.vm.model.VmState;
import java.util.Map;

public final class ReleaseVmAction implements ya.a_2 {
    public final int kind;
    public final VmInstance vm;
    public final VmListUiState host;
    public final ya.c_2 onDone;
    public final androidx.compose.runtime.MutableState pending;

    public ReleaseVmAction(VmInstance vm, VmListUiState host, ya.c_2 onDone, androidx.compose.runtime.MutableState pending, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.host = host;
        this.onDone = onDone;
        this.pending = pending;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0: {
                VmInstance it;
                Map busy;
                VmInstance it2;
                it = vm;
                // A null vm skips the callback but still reaches the reset of pending below.
                if (it != null) {
                    // Example: vm 5 RUNNING with busy holding key 5 makes no call; vm 5 RUNNING
                    // and absent from busy passes 5 to onDone.
                    if (it.status != VmState.RUNNING) {
                        it2 = null;
                    } else {
                        busy = host.busy;
                        Integer id = it.id;
                        if (busy.get(id) != null) {
                            it2 = null;
                        } else {
                            it2 = it;
                        }
                    }
                    if (it2 != null) {
                        Integer kept = it2.id;
                        onDone.g(kept);
                    }
                }
                // Runs whether or not onDone was called, so pending never stays set after this
                // action fires.
                androidx.compose.runtime.MutableState pending = this.pending;
                pending.setValue(null);
                break;
            }

            default: {
                VmInstance it3;
                it3 = vm;
                if (it3 != null) {
                    // Here the busy lookup comes before the status check. A VM that is busy or not
                    // RUNNING is dropped either way.
                    Map busy2 = host.busy;
                    Integer id = it3.id;
                    if (busy2.get(id) != null) {
                        it3 = null;
                    } else {
                        VmState status = it3.status;
                        VmState runningState = VmState.RUNNING;
                        if (status != runningState) {
                            it3 = null;
                        }
                    }
                    if (it3 != null) {
                        Integer keptValue = it3.id;
                        onDone.g(keptValue);
                    }
                }
                androidx.compose.runtime.MutableState pending2 = this.pending;
                pending2.setValue(null);
                break;
            }
        }
        return ka.r_2.a;
    }
}
