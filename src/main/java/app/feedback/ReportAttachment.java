/*
 * Immutable value pairing a file with its MIME type. Two instances are equal when both fields are
 * equal, and the hash and text form use the same two fields.
 */
package app.feedback;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ReportAttachment {

    public final File file;
    public final String mimeType;

    public ReportAttachment(File file, String mimeType) {
        this.file     = file;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportAttachment)) return false;
        ReportAttachment that = (ReportAttachment) o;
        if (!Intrinsics.areEqual(this.file, that.file)) return false;
        if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, whereas equals compares nulls without failing.
        int result = file.hashCode();
        result = 31 * result + mimeType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ReportAttachment(file=" + file + ", mimeType=" + mimeType + ")";
    }
}
