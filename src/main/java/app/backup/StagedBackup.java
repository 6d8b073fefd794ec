/*
 * Records a staged backup file with its file name and optional modification time. equals, hashCode
 * and toString cover all three fields.
 */
package app.backup;

import java.io.File;

/** A staged backup file with its name and modification time. */
public final class StagedBackup {
    public final File file;
    public final String fileName;
    public final Long modifiedAtMillis;

    /**
     * file and fileName go to za.j_2.g. modifiedAtMillis is the only field that may be null, and
     * then it adds 0 to the hash.
     */
    public StagedBackup(File file, String fileName, Long modifiedAtMillis) {
        za.j_2.g(file, "file");
        za.j_2.g(fileName, "fileName");
        this.file = file;
        this.fileName = fileName;
        this.modifiedAtMillis = modifiedAtMillis;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StagedBackup)) {
            return false;
        }
        StagedBackup stagedBackup = (StagedBackup) other;
        if (!za.j_2.b(this.file, stagedBackup.file)) {
            return false;
        }
        if (!za.j_2.b(this.fileName, stagedBackup.fileName)) {
            return false;
        }
        return za.j_2.b(this.modifiedAtMillis, stagedBackup.modifiedAtMillis);
    }

    public final int hashCode() {
        // The hash is the file's hash times 31, then fileName mixed in through a_2.b, then the
        // modification time's hash added last.
        int mix = org.bouncycastle.jcajce.provider.digest.a_2.b(this.file.hashCode() * 31, 31, this.fileName);
        Long l = this.modifiedAtMillis;
        return mix + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StagedBackup(file=");
        sb.append(this.file);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", modifiedAtMillis=");
        sb.append(this.modifiedAtMillis);
        sb.append(")");
        return sb.toString();
    }
}
