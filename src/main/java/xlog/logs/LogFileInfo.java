package xlog.logs;

import id.HashMixer;

import za.j_2;

public final class LogFileInfo {
    public final String relativePath;
    public final long sizeBytes;
    public final long lastModifiedMillis;
    /** lastModifiedMillis under the log plan's name (newer files first on a tie). */
    public final long timestamp;
    /** The relative path under the name the failure log reads it by: the file's entry name in the zip. */
    public final String zipEntryFilesDir;

    /**
     * The argument order differs from the field order: size, then modification time, then path.
     */
    public LogFileInfo(long sizeBytes, long lastModifiedMillis, String relativePath) {
        j_2.g(relativePath, "relativePath");
        this.relativePath = relativePath;
        this.zipEntryFilesDir = relativePath;
        this.sizeBytes = sizeBytes;
        this.lastModifiedMillis = lastModifiedMillis;
        this.timestamp = lastModifiedMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogFileInfo)) return false;
        LogFileInfo that = (LogFileInfo) other;
        if (!j_2.b(this.relativePath, that.relativePath)) return false;
        if (this.sizeBytes != that.sizeBytes) return false;
        if (this.lastModifiedMillis != that.lastModifiedMillis) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences relativePath, so hashing needs a non-null path. All three fields take part,
        // matching equals.
        return Long.hashCode(this.lastModifiedMillis) + HashMixer.mixLong(this.relativePath.hashCode() * 31, 31, this.sizeBytes);
    }

    @Override
    public final String toString() {
        return "LogFileInfo(relativePath=" + this.relativePath + ", sizeBytes=" + this.sizeBytes + ", lastModifiedMillis="
                + this.lastModifiedMillis + ")";
    }
}
