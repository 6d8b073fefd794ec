/*
 * Immutable value describing a local file by path, display name and byte size, usable as an
 * ImageSource; equality, hashing and text form all cover exactly these three fields.
 */
package app.vm.model;

import app.core.IconFactory;
import org.bouncycastle.jcajce.provider.digest.a_2;
import za.Intrinsics;

public final class LocalFile implements ImageSource {
    public final String displayName;
    public final String path;
    public final long sizeBytes;

    public LocalFile(String path, String displayName, long sizeBytes) {
        Intrinsics.g(path, "path");
        this.path = path;
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalFile)) {
            return false;
        }
        LocalFile localFile = (LocalFile) other;
        // Two files are equal only when path, display name and size all match, so the same path
        // with a different recorded size counts as a different file.
        return Intrinsics.b(this.path, localFile.path) && Intrinsics.b(this.displayName, localFile.displayName) && this.sizeBytes == localFile.sizeBytes;
    }

    public int hashCode() {
        // path is hashed directly, so hashing expects a non-null path.
        int hash = a_2.b(this.path.hashCode() * 31, 31, this.displayName);
        return Long.hashCode(this.sizeBytes) + hash;
    }

    public String toString() {
        StringBuilder builder = IconFactory.newBuilder("LocalFile(path=", this.path, ", displayName=", this.displayName, ", sizeBytes=");
        builder.append(this.sizeBytes);
        builder.append(")");
        return builder.toString();
    }
}
