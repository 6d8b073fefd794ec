/*
 * Zero-argument supplier over one int, with $id picking what it yields. For 0 it gives the UUID of
 * the VM found under that id, or null if there is none. For 1 it gives a Compose mutable int state
 * holding the int. Other values pass the int, as a string or as a "vm_id" pair, to helper calls.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.model.VMOSInfo;

public final class GuestVmSupplier implements ya.a_2 {
    public final int $id;
    public final int source;

    /**
     * This constructor always builds the UUID-lookup form, $id 0.
     */
    public GuestVmSupplier(VmLifecycleEngine vmLifecycleEngine, int i) {
        this.$id = 0;
        this.source = i;
    }

    @Override
    public final Object a() {
        switch (this.$id) {
            case 0:
                VMOSInfo findVMOS = VmLifecycleEngine.getVmos().findVMOS(this.source, null);
                if (findVMOS != null) {
                    return findVMOS.getUuid();
                }
                return null;
            case 1:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(this.source);
            case 2:
                return v0.p_2.A(String.valueOf(this.source));
            default:
                return la.z_2.O(new kotlin.Pair("vm_id", Integer.valueOf(this.source)));
        }
    }

    public GuestVmSupplier(int i, int i2) {
        this.$id = i2;
        this.source = i;
    }
}
