/*
 * An immutable value describing which ROM a VM runs and which ROM it is moving to. It holds three
 * current-ROM strings (version, Android version, bitness), the same three for a target ROM, a
 * resolved flag and an optional boot snapshot. Every change makes a new instance through
 * copy$default, where each set mask bit keeps one field of the old context and each clear bit
 * takes the passed value. withDetectedRom fills the current fields from a RomSummary,
 * withTargetRom fills the target fields from a catalog entry, and promoteTargetToCurrent copies
 * the target fields over the current ones; each of the three sets the resolved flag to true.
 */
package com.galtator.plus.core.data.diagnostics;

import app.core.IconFactory;

import com.galtator.plus.core.model.VmBootSnapshot;

import app.vm.model.RomCatalogEntry;
import app.vm.model.RomSummary;

import kotlin.text.StringsKt;

import id.HashMixer;

import kotlin.jvm.internal.Intrinsics;

public final class VmDiagnosticsContext {
    /**
     * Current ROM fields; withDetectedRom stores null instead of a blank version or Android
     * version, so null means unknown, and bitness is "64", "32" or null.
     */
    private final String romVersion;
    private final String romAndroidVersion;
    private final String romBitness;
    /**
     * Target ROM fields; among the with-methods only withTargetRom writes them, and
     * promoteTargetToCurrent copies them into the current fields without clearing them.
     */
    private final String targetRomVersion;
    private final String targetRomAndroidVersion;
    private final String targetRomBitness;
    /**
     * Only a constructor can set this to false; copy$default either keeps the old value (bit 64
     * set) or forces true (bit 64 clear).
     */
    private final boolean currentRomResolved;
    /**
     * Optional; each with-method passes mask bit 128, so the snapshot survives every one of them.
     */
    private final VmBootSnapshot bootSnapshot;

    /**
     * Empty context with every string and the snapshot null; the flag is true unless bit 64 is
     * set, so mask 0 gives true and mask 64 gives false.
     */
    public VmDiagnosticsContext(int mask) {
        this(null, null, null, null, null, null, (mask & 64) == 0, null);
    }

    public VmDiagnosticsContext(String romVersion, String romAndroidVersion, String romBitness, String targetRomVersion, String targetRomAndroidVersion, String targetRomBitness, boolean currentRomResolved, VmBootSnapshot bootSnapshot) {
        this.romVersion = romVersion;
        this.romAndroidVersion = romAndroidVersion;
        this.romBitness = romBitness;
        this.targetRomVersion = targetRomVersion;
        this.targetRomAndroidVersion = targetRomAndroidVersion;
        this.targetRomBitness = targetRomBitness;
        this.currentRomResolved = currentRomResolved;
        this.bootSnapshot = bootSnapshot;
    }

    // Each set bit in mask keeps the matching field of context; bit 64 clear marks the current ROM as resolved.
    /** copy$default under the boot-snapshot listener's name (same mask). */
    public static VmDiagnosticsContext copy(VmDiagnosticsContext context, String romVersion, String romAndroidVersion, String romBitness, String targetRomVersion, String targetRomAndroidVersion, String targetRomBitness, VmBootSnapshot bootSnapshot, int mask) {
        return copy$default(context, romVersion, romAndroidVersion, romBitness, targetRomVersion, targetRomAndroidVersion, targetRomBitness, bootSnapshot, mask);
    }

    /**
     * Bits 1, 2 and 4 keep the current ROM fields, 8, 16 and 32 keep the target fields, and 128
     * keeps the snapshot. For mask 184 (8+16+32+128), the current ROM fields come from the
     * arguments, the flag becomes true, and the target fields and snapshot come from context, so
     * null target arguments are ignored.
     */
    public static VmDiagnosticsContext copy$default(VmDiagnosticsContext context, String romVersion, String romAndroidVersion, String romBitness, String targetRomVersion, String targetRomAndroidVersion, String targetRomBitness, VmBootSnapshot bootSnapshot, int mask) {
        String newRomVersion;
        String newRomAndroidVersion;
        String newRomBitness;
        String newTargetRomVersion;
        String newTargetRomAndroidVersion;
        String newTargetRomBitness;
        boolean newCurrentRomResolved;
        if ((mask & 1) != 0) {
            newRomVersion = context.romVersion;
        } else {
            newRomVersion = romVersion;
        }
        if ((mask & 2) != 0) {
            newRomAndroidVersion = context.romAndroidVersion;
        } else {
            newRomAndroidVersion = romAndroidVersion;
        }
        if ((mask & 4) != 0) {
            newRomBitness = context.romBitness;
        } else {
            newRomBitness = romBitness;
        }
        if ((mask & 8) != 0) {
            newTargetRomVersion = context.targetRomVersion;
        } else {
            newTargetRomVersion = targetRomVersion;
        }
        if ((mask & 16) != 0) {
            newTargetRomAndroidVersion = context.targetRomAndroidVersion;
        } else {
            newTargetRomAndroidVersion = targetRomAndroidVersion;
        }
        if ((mask & 32) != 0) {
            newTargetRomBitness = context.targetRomBitness;
        } else {
            newTargetRomBitness = targetRomBitness;
        }
        if ((mask & 64) != 0) {
            newCurrentRomResolved = context.currentRomResolved;
        } else {
            // No argument carries the flag, so a clear bit 64 can only set it to true, never to
            // false.
            newCurrentRomResolved = true;
        }
        VmBootSnapshot newBootSnapshot = bootSnapshot;
        if ((mask & 128) != 0) {
            newBootSnapshot = context.bootSnapshot;
        }
        // Throws NullPointerException on a null context even when the mask keeps no field and
        // context was never read.
        context.getClass();
        return new VmDiagnosticsContext(newRomVersion, newRomAndroidVersion, newRomBitness, newTargetRomVersion, newTargetRomAndroidVersion, newTargetRomBitness, newCurrentRomResolved, newBootSnapshot);
    }

    public final VmBootSnapshot getBootSnapshot() {
        return this.bootSnapshot;
    }

    public final boolean isCurrentRomResolved() {
        return this.currentRomResolved;
    }

    public final String getRomAndroidVersion() {
        return this.romAndroidVersion;
    }

    public final String getRomBitness() {
        return this.romBitness;
    }

    /**
     * Compares all eight fields; Intrinsics.areEqual treats two nulls as equal, so two empty
     * contexts with the same flag are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmDiagnosticsContext)) {
            return false;
        }
        VmDiagnosticsContext other = (VmDiagnosticsContext) obj;
        if (!Intrinsics.areEqual(this.romVersion, other.romVersion) || !Intrinsics.areEqual(this.romAndroidVersion, other.romAndroidVersion) || !Intrinsics.areEqual(this.romBitness, other.romBitness) || !Intrinsics.areEqual(this.targetRomVersion, other.targetRomVersion) || !Intrinsics.areEqual(this.targetRomAndroidVersion, other.targetRomAndroidVersion) || !Intrinsics.areEqual(this.targetRomBitness, other.targetRomBitness) || this.currentRomResolved != other.currentRomResolved || !Intrinsics.areEqual(this.bootSnapshot, other.bootSnapshot)) {
            return false;
        }
        return true;
    }

    public final String getRomVersion() {
        return this.romVersion;
    }

    /** getRomVersion under the name the VM event log reads it by. */
    public final String romVersion() {
        return this.romVersion;
    }

    public final String getTargetRomAndroidVersion() {
        return this.targetRomAndroidVersion;
    }

    public final String getTargetRomBitness() {
        return this.targetRomBitness;
    }

    /**
     * Folds each string field into a running value, multiplying by 31 after each and counting null
     * as 0. It then hands the result, 31 and the flag to HashMixer.mix and adds the snapshot's
     * hash (0 when null). It reads the same fields as equals, so equal contexts hash alike.
     */
    public final int hashCode() {
        int romVersionHash;
        String version = this.romVersion;
        if (version == null) {
            romVersionHash = 0;
        } else {
            romVersionHash = version.hashCode();
        }
        int result = romVersionHash * 31;
        String androidVersion = this.romAndroidVersion;
        int androidVersionHash = androidVersion == null ? 0 : androidVersion.hashCode();
        result = (result + androidVersionHash) * 31;
        String bitness = this.romBitness;
        result = (result + (bitness == null ? 0 : bitness.hashCode())) * 31;
        String targetVersion = this.targetRomVersion;
        result = (result + (targetVersion == null ? 0 : targetVersion.hashCode())) * 31;
        String targetAndroidVersion = this.targetRomAndroidVersion;
        result = (result + (targetAndroidVersion == null ? 0 : targetAndroidVersion.hashCode())) * 31;
        String targetBitness = this.targetRomBitness;
        VmBootSnapshot snapshot = this.bootSnapshot;
        return HashMixer.mix((result + (targetBitness == null ? 0 : targetBitness.hashCode())) * 31, 31, this.currentRomResolved) + (snapshot == null ? 0 : snapshot.hashCode());
    }

    public final String getTargetRomVersion() {
        return this.targetRomVersion;
    }

    public final VmDiagnosticsContext withDetectedRom(RomSummary romSummary) {
        String version;
        String androidVersion;
        String bitness;
        // The assignment inside the condition reads the version only when a summary exists; a
        // null, blank or "0" version becomes null, so " " and "0" both count as unknown while "11"
        // is kept.
        if (romSummary == null || (version = romSummary.version) == null || StringsKt.isBlank(version) || version.equals("0")) {
            version = null;
        }
        // A null or blank Android version is stored as null.
        if (romSummary == null || (androidVersion = romSummary.androidVersion) == null || StringsKt.isBlank(androidVersion)) {
            androidVersion = null;
        }
        // Bitness is null only when there is no summary; otherwise the is64Bit flag gives "64" or
        // "32".
        if (romSummary == null) {
            bitness = null;
        } else if (romSummary.is64Bit) {
            bitness = "64";
        } else {
            bitness = "32";
        }
        // Mask 184 takes the three values above as the current ROM, keeps the target fields and
        // snapshot, and sets the flag to true; the null target arguments are never used.
        return copy$default(this, version, androidVersion, bitness, null, null, null, null, 184);
    }

    /**
     * Uses mask 184, so the target fields stay as they were and the flag becomes true; with no
     * target set, the current fields become null.
     */
    public final VmDiagnosticsContext promoteTargetToCurrent() {
        return copy$default(this, this.targetRomVersion, this.targetRomAndroidVersion, this.targetRomBitness, null, null, null, null, 184);
    }

    /** The context with the ROM being fetched as its target ROM, as the ROM fetch's reducer applies it. */
    public final VmDiagnosticsContext update(RomCatalogEntry romCatalogEntry) {
        return withTargetRom(romCatalogEntry);
    }

    /**
     * Fills the target fields from a catalog entry and keeps the current fields, flag and snapshot
     * (mask 199 = 1+2+4+64+128); a null entry throws at the check below.
     */
    public final VmDiagnosticsContext withTargetRom(RomCatalogEntry romCatalogEntry) {
        String version;
        String bitness;
        Integer versionNumber;
        Intrinsics.checkNotNull(romCatalogEntry, "rom");
        int romVersionNumber = romCatalogEntry.romVersion;
        // Only a positive number becomes a version string: 12 gives "12", while 0 or a negative
        // number gives null.
        if (romVersionNumber > 0) {
            versionNumber = Integer.valueOf(romVersionNumber);
        } else {
            versionNumber = null;
        }
        if (versionNumber != null) {
            version = versionNumber.toString();
        } else {
            version = null;
        }
        String androidVersion = romCatalogEntry.androidVersion;
        String targetAndroidVersion = null;
        // A blank Android version is stored as null.
        if (!StringsKt.isBlank(androidVersion)) {
            targetAndroidVersion = androidVersion;
        }
        if (romCatalogEntry.is64Bit) {
            bitness = "64";
        } else {
            bitness = "32";
        }
        return copy$default(this, null, null, null, version, targetAndroidVersion, bitness, null, 199);
    }

    /**
     * Produces text of the form VmDiagnosticsContext(romVersion=..., ..., bootSnapshot=...).
     * Labels and field values go to the IconFactory helpers in alternation, then the flag, the
     * snapshot label, the snapshot and the closing parenthesis are appended.
     */
    public final String toString() {
        String version = this.romVersion;
        String androidVersion = this.romAndroidVersion;
        String bitness = this.romBitness;
        String targetVersion = this.targetRomVersion;
        String targetAndroidVersion = this.targetRomAndroidVersion;
        String targetBitness = this.targetRomBitness;
        boolean resolved = this.currentRomResolved;
        VmBootSnapshot snapshot = this.bootSnapshot;
        StringBuilder startBuilder = IconFactory.startBuilder("VmDiagnosticsContext(romVersion=", version, ", romAndroidVersion=", androidVersion, ", romBitness=");
        IconFactory.appendFields(startBuilder, bitness, ", targetRomVersion=", targetVersion, ", targetRomAndroidVersion=");
        IconFactory.appendFields(startBuilder, targetAndroidVersion, ", targetRomBitness=", targetBitness, ", currentRomResolved=");
        startBuilder.append(resolved);
        startBuilder.append(", bootSnapshot=");
        startBuilder.append(snapshot);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
