/*
 * Describes one plugin package prepared for installation, and refuses construction unless its
 * metadata passes validation. The constructor stores the fields, then checks the file name, the
 * metadata and the digest, in that order. It throws IllegalArgumentException with a distinct
 * message at the first failure. Equality and hashing cover all seven fields, and a null sha256 is
 * handled in both.
 */
package app.vm.model;

import app.core.IconFactory;

import id.HashMixer;

import za.j_2;

public final class PreparedPluginArtifact {
    public final PluginKind kind;
    public final String fileName;
    public final long bytes;
    public final String androidVersion;
    public final int minimumRomVersion;
    public final String md5;
    public final String sha256;

    public PreparedPluginArtifact(
            PluginKind kind,
            String fileName,
            long bytes,
            String androidVersion,
            int minimumRomVersion,
            String md5,
            String sha256
    ) {
        j_2.g(kind, "kind");
        j_2.g(fileName, "fileName");
        j_2.g(androidVersion, "androidVersion");
        this.kind = kind;
        this.fileName = fileName;
        this.bytes = bytes;
        this.androidVersion = androidVersion;
        this.minimumRomVersion = minimumRomVersion;
        this.md5 = md5;
        this.sha256 = sha256;
        // The file name must consist only of letters, digits, dot, underscore and hyphen, and it
        // is also checked against "." and "..". For example, "plugin-1.apk" passes, while "a/b"
        // fails on the slash.
        if (!IconFactory.matchesRegex("[A-Za-z0-9._-]+", "compile(...)", fileName)
                || la.c0_2.d0(new String[]{".", ".."}).contains(this.fileName)) throw new IllegalArgumentException("Prepared plugin file name is invalid");
        // The size must be at least one byte and minimumRomVersion must be zero or more;
        // androidVersion goes through one further check.
        if (bytes <= 0L || hb.i_2.h0(androidVersion) || minimumRomVersion < 0) {
            throw new IllegalArgumentException("Prepared plugin metadata is invalid");
        }
        // A SHA-256 digest is checked when present, otherwise the MD5 digest.
        if (sha256 == null ? !IconFactory.matchesRegex("[0-9a-fA-F]{32}", "compile(...)", md5) : !IconFactory.matchesRegex("[0-9a-fA-F]{64}", "compile(...)", sha256)) {
            // Thrown when an MD5 is not exactly 32 hex digits, or a SHA-256 not exactly 64, in
            // either letter case. When sha256 is given, md5 is not checked at all.
            throw new IllegalArgumentException("Prepared plugin digest is invalid");
        }
    }

    /** The package's version code, as the initial plugin upgrade check takes it: its minimum ROM version. */
    public int getVersionCode() {
        return minimumRomVersion;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreparedPluginArtifact)) return false;
        PreparedPluginArtifact that = (PreparedPluginArtifact) other;
        if (this.kind != that.kind) return false;
        if (!j_2.b(this.fileName, that.fileName)) return false;
        if (this.bytes != that.bytes) return false;
        if (!j_2.b(this.androidVersion, that.androidVersion)) return false;
        if (this.minimumRomVersion != that.minimumRomVersion) return false;
        if (!j_2.b(md5, that.md5)) return false;
        return j_2.b(this.sha256, that.sha256);
    }

    public int hashCode() {
        // A 31-multiplier fold over every field in declaration order; a null sha256 adds 0 at the
        // end.
        int result = this.kind.hashCode();
        result = org.bouncycastle.jcajce.provider.digest.a_2.b(result * 31, 31, this.fileName);
        result = HashMixer.mixLong(result, 31, this.bytes);
        result = org.bouncycastle.jcajce.provider.digest.a_2.b(result, 31, this.androidVersion);
        result = HashMixer.mixInt(this.minimumRomVersion, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.b(result, 31, this.md5);
        String sha256Val = this.sha256;
        result += sha256Val != null ? sha256Val.hashCode() : 0;
        return result;
    }

    public String toString() {
        return "PreparedPluginArtifact(kind=" + this.kind + ", fileName=" + this.fileName + ", bytes=" + this.bytes + ", androidVersion=" + this.androidVersion + ", minimumRomVersion=" + this.minimumRomVersion + ", md5=" + this.md5 + ", sha256=" + this.sha256 + ")";
    }
}
