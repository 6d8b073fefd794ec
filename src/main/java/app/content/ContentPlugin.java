/*
 * Describes one downloadable plugin file and validates its metadata on construction. The
 * constructor first swaps in defaults for trailing arguments flagged in a bit mask and assigns
 * every field. It then rejects a negative minimum ROM version or a malformed digest, so any
 * instance that exists has passed both checks. Equality and hashing cover all twelve fields; a
 * null sha256 or androidVersion counts as equal to another null, and hashing adds 0 for it.
 */
package app.content;

import app.core.IconFactory;
import app.vm.model.PluginKind;
import id.HashMixer;
import runtime.Intrinsics;

public final class ContentPlugin {
    public final String abi;
    public final String androidVersion;
    public final String archiveId;
    public final long bytes;
    /**
     * Set to id when bit 256 of the constructor mask is set.
     */
    public final String fileId;
    public final String id;
    public final PluginKind kind;
    /**
     * Must match a 32-digit lowercase hex pattern when sha256 is null; otherwise it is not
     * validated.
     */
    public final String md5;
    public final int minApiLevel;
    /**
     * Never negative; the constructor throws otherwise.
     */
    public final int minRomVersion;
    /**
     * Nullable; when present, it is the only digest checked, against a 64-digit lowercase hex
     * pattern.
     */
    public final String sha256;
    public final String url;

    /**
     * Bits of defaults map to parameters as follows: 256 fileId, 512 md5, 1024 androidVersion,
     * 2048 minRomVersion; lower bits have no effect here. For example, defaults = 2304 (256 +
     * 2048) replaces fileId with id and minRomVersion with 0, and leaves md5 and androidVersion as
     * passed.
     */
    public ContentPlugin(String id, PluginKind kind, String archiveId, String abi, int minApiLevel, long bytes, String sha256, String url, String fileId, String md5, String androidVersion, int minRomVersion, int defaults) {
        // bits of defaults mark the trailing arguments that take their default values
        if ((defaults & 256) != 0) {
            fileId = id;
        }
        if ((defaults & 512) != 0) {
            md5 = "";
        }
        if ((defaults & 1024) != 0) {
            androidVersion = null;
        }
        if ((defaults & 2048) != 0) {
            minRomVersion = 0;
        }
        // Validation below reads the defaulted parameter values, so a defaulted minRomVersion of 0
        // always passes its check.
        this.id = id;
        this.kind = kind;
        this.archiveId = archiveId;
        this.abi = abi;
        this.minApiLevel = minApiLevel;
        this.bytes = bytes;
        this.sha256 = sha256;
        this.url = url;
        this.fileId = fileId;
        this.md5 = md5;
        this.androidVersion = androidVersion;
        this.minRomVersion = minRomVersion;
        if (minRomVersion < 0) {
            throw new IllegalArgumentException("Content plugin minimum ROM version is invalid");
        }
        // a SHA-256 digest is checked when present, otherwise the MD5 digest
        if (sha256 != null ? !IconFactory.matches("[0-9a-f]{64}", "compile(...)", sha256) : !IconFactory.matches("[0-9a-f]{32}", "compile(...)", md5)) {
            // Thrown when sha256 is present but fails its pattern, even if md5 is valid, or when
            // sha256 is null and md5 fails its pattern.
            throw new IllegalArgumentException("Content plugin integrity metadata is invalid");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentPlugin)) {
            return false;
        }
        ContentPlugin contentPlugin = (ContentPlugin) obj;
        if (!Intrinsics.areEqual(this.id, contentPlugin.id) || this.kind != contentPlugin.kind || !Intrinsics.areEqual(this.archiveId, contentPlugin.archiveId) || !Intrinsics.areEqual(this.abi, contentPlugin.abi) || this.minApiLevel != contentPlugin.minApiLevel || this.bytes != contentPlugin.bytes || !Intrinsics.areEqual(this.sha256, contentPlugin.sha256) || !Intrinsics.areEqual(this.url, contentPlugin.url) || !Intrinsics.areEqual(this.fileId, contentPlugin.fileId) || !Intrinsics.areEqual(this.md5, contentPlugin.md5) || !Intrinsics.areEqual(this.androidVersion, contentPlugin.androidVersion) || this.minRomVersion != contentPlugin.minRomVersion) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int headHash = org.bouncycastle.jcajce.provider.digest.a_2.b(org.bouncycastle.jcajce.provider.digest.a_2.b((this.kind.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.archiveId), 31, this.abi);
        int levelHash = HashMixer.mixLong(HashMixer.mixInt(this.minApiLevel, headHash, 31), 31, this.bytes);
        String sha = this.sha256;
        // A null digest adds 0, which agrees with equals treating two null digests as equal.
        int shaHash = sha == null ? 0 : sha.hashCode();
        int tailHash = org.bouncycastle.jcajce.provider.digest.a_2.b(org.bouncycastle.jcajce.provider.digest.a_2.b(org.bouncycastle.jcajce.provider.digest.a_2.b((levelHash + shaHash) * 31, 31, this.url), 31, this.fileId), 31, this.md5);
        String version = this.androidVersion;
        // androidVersion is nullable like sha256 and also adds 0 when null.
        return Integer.hashCode(this.minRomVersion) + (tailHash + (version != null ? version.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContentPlugin(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", archiveId=");
        IconFactory.appendAll(sb, this.archiveId, ", abi=", this.abi, ", minApiLevel=");
        sb.append(this.minApiLevel);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", fileId=");
        sb.append(this.fileId);
        sb.append(", md5=");
        sb.append(this.md5);
        sb.append(", androidVersion=");
        sb.append(this.androidVersion);
        sb.append(", minRomVersion=");
        sb.append(this.minRomVersion);
        sb.append(")");
        return sb.toString();
    }
}
