/*
 * An immutable record of one backup already written out: its record id, the VM name, the file
 * path, the size in bytes, the creation time and the Android version. Equality covers all six
 * fields, comparing the strings null-safely and the longs by value. hashCode folds the same six
 * fields with multiplier 31. toString labels recordId as id.
 */
package app.vm.model;

import java.util.Objects;

/** 已落盘的备份记录。 */
public final class BackupRecord {
    public final String recordId;

    public final String vmName;

    public final String filePath;

    /**
     * No range check is made on sizeBytes or createdAtMillis; the constructor accepts any long.
     */
    public final long sizeBytes;
    public final long createdAtMillis;

    public final String androidVersion;

    public BackupRecord(String recordId, String vmName, String filePath, long sizeBytes, long createdAtMillis, String androidVersion) {
        this.recordId = recordId;
        this.vmName = vmName;
        this.filePath = filePath;
        this.sizeBytes = sizeBytes;
        this.createdAtMillis = createdAtMillis;
        this.androidVersion = androidVersion;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BackupRecord)) {
            return false;
        }

        BackupRecord backupRecord = (BackupRecord) other;
        // The checks run in field order and stop at the first mismatch.
        if (!Objects.equals(this.recordId, backupRecord.recordId)) {
            return false;
        } else if (!Objects.equals(this.vmName, backupRecord.vmName)) {
            return false;
        } else if (!Objects.equals(this.filePath, backupRecord.filePath)) {
            return false;
        } else if (this.sizeBytes != backupRecord.sizeBytes) {
            return false;
        } else if (this.createdAtMillis != backupRecord.createdAtMillis) {
            return false;
        }
        return Objects.equals(this.androidVersion, backupRecord.androidVersion);
    }

    public final int hashCode() {
        // Each of the four strings is hashed directly, so all four must be non-null for hashCode.
        int result = ((this.vmName.hashCode() + this.recordId.hashCode() * 31) * 31 + this.filePath.hashCode()) * 31;
        result = (result + Long.hashCode(this.sizeBytes)) * 31;
        result = (result + Long.hashCode(this.createdAtMillis)) * 31;
        return this.androidVersion.hashCode() + result;
    }

    public final String toString() {
        String recordId = this.recordId;
        String vmName = this.vmName;
        String filePath = this.filePath;
        long sizeBytes = this.sizeBytes;
        long createdAtMillis = this.createdAtMillis;
        String androidVersion = this.androidVersion;
        StringBuilder sb = new StringBuilder();
        sb.append("BackupRecord(id=");
        sb.append(recordId);
        sb.append(", vmName=");
        sb.append(vmName);
        sb.append(", filePath=");
        sb.append(filePath);
        sb.append(", sizeBytes=");
        sb.append(sizeBytes);
        sb.append(", createdAtMillis=");
        sb.append(createdAtMillis);
        sb.append(", androidVersion=");
        sb.append(androidVersion);
        sb.append(")");
        return sb.toString();
    }
}
