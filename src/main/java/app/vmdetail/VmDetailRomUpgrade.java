/*
 * Pairs the ROM catalog entry that an upgrade targets with its progress, which may be null. When
 * the detail ui state holds a non-null one, the detail page shows the upgrading text where it
 * would otherwise show the busy text.
 */
package app.vmdetail;

import kotlin.jvm.internal.Intrinsics;
import app.vm.model.RomCatalogEntry;
import app.vm.model.RunningProgress;

public final class VmDetailRomUpgrade {
    /**
     * Must be non-null for hashing, because hashCode calls target.hashCode() directly, while
     * equals accepts null.
     */
    public final RomCatalogEntry target;
    public final RunningProgress progress;

    public VmDetailRomUpgrade(RomCatalogEntry romCatalogEntry, RunningProgress runningProgress) {
        this.target = romCatalogEntry;
        this.progress = runningProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmDetailRomUpgrade)) {
            return false;
        }
        VmDetailRomUpgrade vmDetailRomUpgrade = (VmDetailRomUpgrade) obj;
        return Intrinsics.areEqual(this.target, vmDetailRomUpgrade.target) && Intrinsics.areEqual(this.progress, vmDetailRomUpgrade.progress);
    }

    @Override
    public final int hashCode() {
        // A null progress contributes 0. Example: with no progress the hash is target.hashCode() *
        // 31.
        int hashCode = this.target.hashCode() * 31;
        RunningProgress runningProgress = this.progress;
        return hashCode + (runningProgress == null ? 0 : runningProgress.hashCode());
    }

    @Override
    public final String toString() {
        return "VmDetailRomUpgrade(target=" + this.target + ", progress=" + this.progress + ")";
    }
}
