/*
 * Value type pairing a byte count with a SHA-256 string, compared field by field.
 */
package app.vm2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Size in bytes and SHA-256 digest of a piece of content.
 */
public final class Identity {
    public final long sizeBytes;
    public final String sha256;

    public Identity(final long sizeBytes, final String sha256) {
        // A null digest is rejected here, so equals and hashCode can use sha256 without null
        // checks.
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Identity)) {
            return false;
        }
        final Identity that = (Identity) other;
        // Sizes are compared first as a cheap test before the string comparison.
        if (this.sizeBytes != that.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, that.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the size's hash plus the digest's hash; for sizeBytes 1 that is 31
        // plus sha256.hashCode().
        final int result = Long.hashCode(this.sizeBytes) * 31;
        return this.sha256.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Identity(bytes=" + this.sizeBytes + ", sha256=" + this.sha256 + ")";
    }
}
