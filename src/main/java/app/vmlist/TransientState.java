/*
 * Snapshot of the VM list's short-lived UI data: host resources, four per-VM maps, an optional
 * message, the VM being renamed, the delete target and a toast. Changes go through copy, which
 * builds a new snapshot from an original plus a bit mask saying which fields to keep. Equality and
 * hashing cover the nine stored values but not the dialog alias.
 */
package app.vmlist;

import app.core.IconFactory;
import app.ui3.UiMessage;
import app.vm.model.HostResources;
import app.vm.model.VmInstance;
import app.belvizo.FreedBytesProvider;
import java.util.Map;

public final class TransientState {
    public final HostResources hostResources;
    public final Map busy;
    public final Map bootProgress;
    public final Map bootProgressUuids;
    public final Map firstBootFailures;
    public final UiMessage message;
    public final VmInstance renamingVm;
    public final FreedBytesProvider deleteTarget;
    public final UiMessage toast;
    /** The delete dialog's target, under the name the list's action handler reads it by. */
    public final FreedBytesProvider dialog;

    public TransientState(HostResources hostResources, Map busy, Map bootProgress,
                          Map bootProgressUuids, Map firstBootFailures, UiMessage message, VmInstance renamingVm,
                          FreedBytesProvider deleteTarget, UiMessage toast) {
        za.j_2.g(busy, "busy");
        za.j_2.g(bootProgress, "bootProgress");
        za.j_2.g(bootProgressUuids, "bootProgressUuids");
        za.j_2.g(firstBootFailures, "firstBootFailures");
        this.hostResources = hostResources;
        this.busy = busy;
        this.bootProgress = bootProgress;
        this.bootProgressUuids = bootProgressUuids;
        this.firstBootFailures = firstBootFailures;
        this.message = message;
        this.renamingVm = renamingVm;
        this.deleteTarget = deleteTarget;
        this.toast = toast;
        // dialog always refers to the same object as deleteTarget, and copy rebuilds through this
        // constructor, so the two stay in step.
        this.dialog = deleteTarget;
    }

    /** copy under the release build's name, as the list's action handler calls it. */
    public static TransientState copy$default(TransientState original, HostResources hostResources, Map busy,
            Map bootProgress, Map bootProgressUuids, Map firstBootFailures, UiMessage message, VmInstance renamingVm,
            FreedBytesProvider deleteTarget, UiMessage toast, int flags) {
        return copy(original, hostResources, busy, bootProgress, bootProgressUuids, firstBootFailures, message,
                renamingVm, deleteTarget, toast, flags);
    }

    /**
     * A set bit keeps the original's field and ignores the argument, while a clear bit takes the
     * argument. The bits are 1 hostResources, 2 busy, 4 bootProgress, 8 bootProgressUuids, 16
     * firstBootFailures, 32 message, 64 renamingVm, 128 deleteTarget and 256 toast. Example: flags
     * 447 (511 minus 64) with renamingVm null keeps everything else and clears only the rename
     * target.
     */
    public static TransientState copy(TransientState original, HostResources hostResources,
                                      Map busy, Map bootProgress,
                                      Map bootProgressUuids, Map firstBootFailures,
                                      UiMessage message, VmInstance renamingVm,
                                      FreedBytesProvider deleteTarget, UiMessage toast, int flags) {
        HostResources hostResources2 = (flags & 1) != 0 ? original.hostResources : hostResources;
        Map busy2 = (flags & 2) != 0 ? original.busy : busy;
        Map bootProgress2 = (flags & 4) != 0 ? original.bootProgress : bootProgress;
        Map bootProgressUuids2 = (flags & 8) != 0 ? original.bootProgressUuids : bootProgressUuids;
        Map firstBootFailures2 = (flags & 16) != 0 ? original.firstBootFailures : firstBootFailures;
        UiMessage message2 = (flags & 32) != 0 ? original.message : message;
        VmInstance renamingVm2 = (flags & 64) != 0 ? original.renamingVm : renamingVm;
        FreedBytesProvider deleteTarget2 = (flags & 128) != 0 ? original.deleteTarget : deleteTarget;
        UiMessage toast2 = (flags & 256) != 0 ? original.toast : toast;
        za.j_2.g(busy2, "busy");
        za.j_2.g(bootProgress2, "bootProgress");
        za.j_2.g(bootProgressUuids2, "bootProgressUuids");
        za.j_2.g(firstBootFailures2, "firstBootFailures");
        return new TransientState(hostResources2, busy2, bootProgress2, bootProgressUuids2, firstBootFailures2, message2, renamingVm2, deleteTarget2, toast2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransientState)) return false;
        TransientState that = (TransientState) other;
        if (!za.j_2.b(hostResources, that.hostResources)) return false;
        if (!za.j_2.b(busy, that.busy)) return false;
        if (!za.j_2.b(bootProgress, that.bootProgress)) return false;
        if (!za.j_2.b(bootProgressUuids, that.bootProgressUuids)) return false;
        if (!za.j_2.b(firstBootFailures, that.firstBootFailures)) return false;
        if (!za.j_2.b(message, that.message)) return false;
        if (!za.j_2.b(renamingVm, that.renamingVm)) return false;
        if (!za.j_2.b(deleteTarget, that.deleteTarget)) return false;
        if (!za.j_2.b(toast, that.toast)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // result stays 0 unless toast is present, so a null toast adds nothing to the final sum.
        int result = 0;
        HostResources hostResources = this.hostResources;
        // Each nullable field adds 0 when null. The running value is multiplied by 31 after each
        // term except the last, the toast.
        int h = (hostResources == null ? 0 : hostResources.hashCode()) * 31;
        h = IconFactory.mixHash(busy, h, 31);
        h = IconFactory.mixHash(bootProgress, h, 31);
        h = IconFactory.mixHash(bootProgressUuids, h, 31);
        h = IconFactory.mixHash(firstBootFailures, h, 31);
        UiMessage message = this.message;
        h = (h + (message == null ? 0 : message.hashCode())) * 31;
        VmInstance renamingVm = this.renamingVm;
        h = (h + (renamingVm == null ? 0 : renamingVm.hashCode())) * 31;
        FreedBytesProvider deleteTarget = this.deleteTarget;
        h = (h + (deleteTarget == null ? 0 : deleteTarget.hashCode())) * 31;
        UiMessage toast = this.toast;
        if (toast != null) {
            result = toast.hashCode();
        }
        return h + result;
    }

    @Override
    public String toString() {
        return "TransientState(hostResources=" + hostResources + ", busy=" + busy + ", bootProgress=" + bootProgress + ", bootProgressUuids=" + bootProgressUuids + ", firstBootFailures=" + firstBootFailures + ", message=" + message + ", renamingVm=" + renamingVm + ", deleteTarget=" + deleteTarget + ", toast=" + toast + ")";
    }
}
