/*
 * Describes one backup chosen for restore: its kind, file, display name, size, optional
 * modification time, manifest and a staged flag. The constructor passes source, file, displayName
 * and manifest to za.j_2.g and also copies source into icon. BackupUi.formatBackupSummary builds
 * its summary line from manifest.androidVersion, sizeBytes and modifiedAtMillis.
 */
package app.backup;

import id.HashMixer;
import app.vm.model.BackupVariant;
import app.vm.model.VmBackupManifest;

import java.io.File;

/** A selected backup file with its metadata and manifest. */
public final class SelectedBackup {
    public final BackupVariant source;
    public final File file;
    public final String displayName;
    public final long sizeBytes;
    /**
     * May be null, and then formatBackupSummary produces no date part.
     */
    public final Long modifiedAtMillis;
    public final VmBackupManifest manifest;
    public final boolean staged;
    /** The backup's kind, under the name the system image row reads its icon by (BackupUi.backupIcon). */
    public final BackupVariant icon;

    public SelectedBackup(BackupVariant source, File file, String displayName, long sizeBytes, Long modifiedAtMillis, VmBackupManifest manifest, boolean staged) {
        za.j_2.g(source, "source");
        za.j_2.g(file, "file");
        za.j_2.g(displayName, "displayName");
        za.j_2.g(manifest, "manifest");
        this.source = source;
        this.file = file;
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
        this.modifiedAtMillis = modifiedAtMillis;
        this.manifest = manifest;
        this.staged = staged;
        this.icon = source;
    }

    /**
     * Compares the seven fields the constructor receives. icon is left out because it always holds
     * the same reference as source.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedBackup)) {
            return false;
        }
        SelectedBackup selectedBackup = (SelectedBackup) obj;
        // source is compared by reference, so only the identical BackupVariant matches.
        if (this.source != selectedBackup.source) {
            return false;
        }
        if (!za.j_2.b(this.file, selectedBackup.file)) {
            return false;
        }
        if (!za.j_2.b(this.displayName, selectedBackup.displayName)) {
            return false;
        }
        if (this.sizeBytes != selectedBackup.sizeBytes) {
            return false;
        }
        if (!za.j_2.b(this.modifiedAtMillis, selectedBackup.modifiedAtMillis)) {
            return false;
        }
        if (!za.j_2.b(this.manifest, selectedBackup.manifest)) {
            return false;
        }
        return this.staged == selectedBackup.staged;
    }

    public final int hashCode() {
        // Hash order: source, file, then displayName through a_2.b, then sizeBytes through
        // HashMixer.mixLong. After that come modifiedAtMillis (0 when null), manifest and staged,
        // each earlier total multiplied by 31 before the next is added.
        int mix = org.bouncycastle.jcajce.provider.digest.a_2.b((this.file.hashCode() + (this.source.hashCode() * 31)) * 31, 31, this.displayName);
        long j = this.sizeBytes;
        int m = HashMixer.mixLong(mix, 31, j) + (this.modifiedAtMillis == null ? 0 : this.modifiedAtMillis.hashCode());
        return Boolean.hashCode(this.staged) + ((this.manifest.hashCode() + (m * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectedBackup(source=");
        sb.append(this.source);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", modifiedAtMillis=");
        sb.append(this.modifiedAtMillis);
        sb.append(", manifest=");
        sb.append(this.manifest);
        sb.append(", staged=");
        sb.append(this.staged);
        sb.append(")");
        return sb.toString();
    }
}
