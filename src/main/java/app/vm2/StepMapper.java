/*
 * Maps each VmStateHolder it receives to a value chosen by mode: modes 0 and 1 return
 * owner.observeSetting for index with the key first or normal, and any other mode builds a
 * VmActionCoroutine for that snapshot and passes it, with the repository's appScope, to qb.l_2.r.
 */
package app.vm2;

import app.sync.SuspendDelegate;
import app.solvoza.VmActionCoroutine;
import background.VmStateHolder;

public final class StepMapper implements ya.c_2 {

    public final int mode;

    public final VmRepository owner;

    public final int index;

    public StepMapper(VmRepository owner, int index, int mode) {
        this.owner = owner;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public final Object g(Object obj) {
        // The cast throws ClassCastException for anything but a VmStateHolder.
        VmStateHolder vmSnapshot = (VmStateHolder) obj;
        switch (this.mode) {
            case 0:
                za.j_2.g(vmSnapshot, "it");
                return owner.observeSetting(index, "first");
            case 1:
                za.j_2.g(vmSnapshot, "it");
                return owner.observeSetting(index, "normal");
            default:
                za.j_2.g(vmSnapshot, "step");
                VmRepository rom = owner;
                return qb.l_2.r(new SuspendDelegate(new VmActionCoroutine(rom, index, vmSnapshot, null, 20)), rom.appScope);
        }
    }
}
