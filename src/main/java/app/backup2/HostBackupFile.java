/*
 * Immutable record of one backup file found on the host: its variant, path, display name, size in
 * bytes, modification time in milliseconds and manifest. equals checks all six fields and stops at
 * the first mismatch. hashCode folds the same fields in the same order, so equal records hash
 * alike. toString prints every field by name.
 */
package app.backup2;

import app.vm.model.BackupVariant;
import app.vm.model.VmBackupManifest;

import id.HashMixer;

import kotlin.jvm.internal.Intrinsics;

public final class HostBackupFile {
    public final VmBackupManifest manifest;
    public final long modifiedAtMillis;
    public final String path;
    public final String displayName;
    public final long sizeBytes;
    public final BackupVariant source;

    public HostBackupFile(BackupVariant source, String path, String displayName, long sizeBytes, long modifiedAtMillis, VmBackupManifest manifest) {
        this.source = source;
        this.path = path;
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
        this.modifiedAtMillis = modifiedAtMillis;
        this.manifest = manifest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HostBackupFile)) return false;
        HostBackupFile that = (HostBackupFile) other;
        // BackupVariant is an enum (it is switched on by ordinal), so reference comparison is
        // enough for the variant.
        if (this.source != that.source) return false;
        if (!Intrinsics.areEqual(this.path, that.path)) return false;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        if (this.sizeBytes != that.sizeBytes) return false;
        if (this.modifiedAtMillis != that.modifiedAtMillis) return false;
        return Intrinsics.areEqual(this.manifest, that.manifest);
    }

    @Override
    public final int hashCode() {
        // The variant's hash times 31 starts the chain, then path, displayName, sizeBytes and
        // modifiedAtMillis enter in the order equals compares them, each step given 31. The
        // manifest's hash is added last.
        return this.manifest.hashCode() + HashMixer.longHash(HashMixer.longHash(org.bouncycastle.jcajce.provider.digest.a_2.b(org.bouncycastle.jcajce.provider.digest.a_2.b(this.source.hashCode() * 31, 31, this.path), 31, this.displayName), 31, this.sizeBytes), 31, this.modifiedAtMillis);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HostBackupFile(source=");
        builder.append(this.source);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", sizeBytes=");
        builder.append(this.sizeBytes);
        HashMixer.appendField(builder, ", modifiedAtMillis=", this.modifiedAtMillis, ", manifest=");
        builder.append(this.manifest);
        builder.append(')');
        return builder.toString();
    }
}
