/*
 * One file chosen for the archive, recording how many of its bytes go in and how many were
 * deducted from the planner's budget. Equality and hashing cover all three fields.
 */
package xlog.logs;

import id.HashMixer;

import za.j_2;

public final class XlogPick {
    public final LogFileInfo file;
    /**
     * Either the full sizeBytes, or the remaining limit when an oversized xlog file is truncated.
     */
    public final long keepBytes;
    /**
     * Equals keepBytes when the file is truncated. Otherwise it is sizeBytes for xlog files, or
     * the getSizeBytes result for mmap files.
     */
    public final long chargedBytes;

    public XlogPick(LogFileInfo file, long keepBytes, long chargedBytes) {
        this.file = file;
        this.keepBytes = keepBytes;
        this.chargedBytes = chargedBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XlogPick)) return false;
        XlogPick that = (XlogPick) other;
        if (!j_2.b(this.file, that.file)) return false;
        if (this.keepBytes != that.keepBytes) return false;
        if (this.chargedBytes != that.chargedBytes) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.chargedBytes) + HashMixer.mixLong(this.file.hashCode() * 31, 31, this.keepBytes);
    }

    @Override
    public final String toString() {
        return "XlogPick(file=" + this.file + ", keepBytes=" + this.keepBytes + ", chargedBytes=" + this.chargedBytes + ")";
    }
}
