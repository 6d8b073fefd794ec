/*
 * Immutable file-list entry holding a path, a name, a directory flag and a size, with the path
 * doubling as the entry's id. equals and hashCode compare path, name, flag and size. The id is
 * left out because it is the path again.
 */
package app.vm.model;

import app.core.IconFactory;
import app.hash.HashMixer;
import kotlin.jvm.internal.Intrinsics;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class VmFileEntry {
    public final boolean isDirectory;
    public final String name;
    public final String path;
    public final long sizeBytes;
    /** The entry's key in a file list: its path. */
    public final String id;

    /**
     * Takes sizeBytes first although toString prints it last. Only path is null-checked, so name
     * may be null.
     */
    public VmFileEntry(long sizeBytes, String path, String name, boolean isDirectory) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.sizeBytes = sizeBytes;
        // Two entries with the same path share an id even when their name, size or directory flag
        // differ.
        this.id = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmFileEntry)) {
            return false;
        }
        VmFileEntry entry = (VmFileEntry) other;
        if (!Intrinsics.areEqual(this.path, entry.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, entry.name)) {
            return false;
        }
        if (this.isDirectory != entry.isDirectory) {
            return false;
        }
        // Entries that differ only in size are unequal, so an entry whose size changed no longer
        // equals its earlier copy.
        return this.sizeBytes == entry.sizeBytes;
    }

    @Override
    public final int hashCode() {
        int combined = HashMixer.combineBoolean(a_2.b(this.path.hashCode() * 31, 31, this.name), 31, this.isDirectory);
        long size = this.sizeBytes;
        return Long.hashCode(size) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = IconFactory.builderOf("VmFileEntry(path=", this.path, ", name=", this.name, ", isDirectory=");
        builder.append(this.isDirectory);
        builder.append(", sizeBytes=");
        builder.append(this.sizeBytes);
        builder.append(")");
        return builder.toString();
    }
}
