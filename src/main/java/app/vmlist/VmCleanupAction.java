/*
 * Callback that closes out a pending choice about a VM: if vm is present it hands onResult a value
 * chosen by kind, and in every case it then clears pending. Kinds 0, 2 and the default pass the
 * id. Kind 1 gives the id and onResult to VmPreviewKt.grabLastFrame instead of calling onResult
 * itself. Kinds 3 and 4 pass a MapContinuationState and an OpResult, each built around the VM.
 */
package app.vmlist;

import app.vm.model.VmInstance;
import app.vmlist2.VmPreviewKt;

public final class VmCleanupAction implements ya.a_2 {
    public final int kind;
    public final VmInstance vm;
    public final ya.c_2 onResult;
    public final androidx.compose.runtime.MutableState pending;

    public VmCleanupAction(VmInstance vm, ya.c_2 onResult, androidx.compose.runtime.MutableState pending, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.onResult = onResult;
        this.pending = pending;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 0: {
                VmInstance vm = this.vm;
                if (vm != null) {
                    Integer id = vm.id;
                    onResult.g(id);
                }
                // Runs even when vm is null, so pending is reset whether or not onResult was
                // reached.
                androidx.compose.runtime.MutableState pending = this.pending;
                pending.setValue(null);
                break;
            }

            case 1: {
                VmInstance vm2 = this.vm;
                if (vm2 != null) {
                    // onResult is not called directly here; grabLastFrame receives it together
                    // with the id.
                    VmPreviewKt.grabLastFrame(vm2.id, onResult);
                }
                androidx.compose.runtime.MutableState pending2 = this.pending;
                pending2.setValue(null);
                break;
            }

            case 2: {
                VmInstance vm3 = this.vm;
                if (vm3 != null) {
                    Integer id2 = vm3.id;
                    onResult.g(id2);
                }
                androidx.compose.runtime.MutableState pending3 = this.pending;
                pending3.setValue(null);
                break;
            }

            case 3: {
                VmInstance vm4 = this.vm;
                if (vm4 != null) {
                    // onResult gets a wrapper object here, not an id, so the callback used with
                    // kind 3 must accept a MapContinuationState, and with kind 4 an OpResult.
                    MapContinuationState collectionValue = new MapContinuationState(vm4);
                    onResult.g(collectionValue);
                }
                androidx.compose.runtime.MutableState pending4 = this.pending;
                pending4.setValue(null);
                break;
            }

            case 4: {
                VmInstance vm5 = this.vm;
                if (vm5 != null) {
                    OpResult collectionValue2 = new OpResult(vm5);
                    onResult.g(collectionValue2);
                }
                androidx.compose.runtime.MutableState pending5 = this.pending;
                pending5.setValue(null);
                break;
            }

            default: {
                VmInstance vm6 = this.vm;
                if (vm6 != null) {
                    Integer id3 = vm6.id;
                    onResult.g(id3);
                }
                androidx.compose.runtime.MutableState pending6 = this.pending;
                pending6.setValue(null);
                break;
            }
        }
        return ka.r_2.a;
    }
}
