/*
 * Records a transfer as a value: its direction, source paths, target folder, conflicts list, an
 * APK-install flag, a TempPathCleaner lease and a VM UUID string. The constructor also stores
 * paths and targetDir a second time under the names files and target. equals, hashCode and
 * toString read only the original names, which always hold the same references. Two records are
 * equal when all seven constructor values match.
 */
package app.gallarel;

import kotlin.jvm.internal.Intrinsics;
import app.cleanup.TempPathCleaner;
import app.hash.HashCombiner;
import id.HashMixer;
import java.util.List;
import app.vm.model.TransferDirection2;
import strings.StringBuilders;

/**

 * File transfer waiting to be carried out, with its conflicts and an optional lease.

 */

public final class PendingFileTransfer {

    public final TransferDirection2 direction;

    public final List paths;
    /** The paths and the target folder under the names the transfer confirmation reads them by. */
    public final List files;
    public final String target;

    public final String targetDir;

    public final List conflicts;

    public final boolean installApks;

    /**
     * May be null. equals uses Intrinsics.areEqual, and hashCode adds 0 for a null lease.
     */
    public final TempPathCleaner lease;

    /**
     * Unlike lease, vmUuid is dereferenced directly in hashCode, so it must be non-null whenever
     * the record is hashed.
     */
    public final String vmUuid;

    public PendingFileTransfer(TransferDirection2 direction, List paths, String targetDir, List conflicts, boolean installApks, TempPathCleaner lease, String vmUuid) {

        this.direction = direction;

        this.paths = paths;
        // This is the same reference as paths, so both names always see the same list.
        this.files = paths;
        // Likewise an alias of targetDir. Equality ignores it, which is consistent because it
        // never differs from targetDir.
        this.target = targetDir;

        this.targetDir = targetDir;

        this.conflicts = conflicts;

        this.installApks = installApks;

        this.lease = lease;

        this.vmUuid = vmUuid;

    }

    @Override

    public final boolean equals(Object other) {

        if (this == other) {

            return true;

        }

        if (!(other instanceof PendingFileTransfer)) {

            return false;

        }

        PendingFileTransfer pendingFileTransfer = (PendingFileTransfer) other;

        // direction is compared by identity. hashCode also calls its hashCode, so a null direction
        // fails there.
        if (this.direction != pendingFileTransfer.direction) {

            return false;

        }

        if (!Intrinsics.areEqual(this.paths, pendingFileTransfer.paths)) {

            return false;

        }

        if (!Intrinsics.areEqual(this.targetDir, pendingFileTransfer.targetDir)) {

            return false;

        }

        if (!Intrinsics.areEqual(this.conflicts, pendingFileTransfer.conflicts)) {

            return false;

        }

        if (this.installApks != pendingFileTransfer.installApks) {

            return false;

        }

        if (!Intrinsics.areEqual(this.lease, pendingFileTransfer.lease)) {

            return false;

        }

        return Intrinsics.areEqual(this.vmUuid, pendingFileTransfer.vmUuid);

    }

    @Override

    public final int hashCode() {

        int result = HashMixer.mixBoolean(HashCombiner.combine(org.bouncycastle.jcajce.provider.digest.a_2.b(HashCombiner.combine(this.direction.hashCode() * 31, 31, this.paths), 31,

                this.targetDir), 31, this.conflicts), 31, this.installApks);

        result = (result + (this.lease == null ? 0 : this.lease.hashCode())) * 31;

        return this.vmUuid.hashCode() + result;

    }

    @Override

    public final String toString() {

        return StringBuilders.finishWithString(new StringBuilder("PendingFileTransfer(direction=").append(this.direction).append(", paths=").append(this.paths)

                .append(", targetDir=").append(this.targetDir).append(", conflicts=").append(this.conflicts).append(", installApks=").append(this.installApks)

                .append(", lease=").append(this.lease).append(", vmUuid="), this.vmUuid, ")");

    }

}
