/*
 * Immutable catalog description of a downloadable system image: its identity, size, checksum,
 * version, capabilities and download location. Several fields are aliases the constructor assigns
 * from romId, androidVersion, romVersion and sizeBytes, so readers under different names see the
 * same values. buildFileName derives the local archive name, either from a SHA-256 over content
 * fields or from the validated romId. isSameRomAs copies this entry with the current entry's name,
 * download URL and description, then compares the copy with equals.
 */
package app.vm.model;

import app.vmos.ui.ListFactory;
import format.ByteFormatter;
import id.HashMixer;
import java.security.MessageDigest;
import java.util.Set;
import java.util.regex.Pattern;
import org.bouncycastle.jcajce.provider.digest.a_2;
import za.Intrinsics;

public final class RomCatalogEntry {
    /**
     * The ROM's icon, as the system image row (app.solvoza.ComposeContentLambda kind 8) reads it: the app draws a ROM by
     * its Android version (io.sentry.config.a_2.versionIcon, as the create screen's ROM row does), so it is that version.
     */
    public final Object icon;
    public final String catalogId;
    public final RomEngine engine;
    public final String contentId;
    public final String description;
    public final String downloadUrl;
    public final String fileId;
    public final String name;
    public final String romId;
    /** The ROM's id (romId), under the name the create screen's picker compares rows by. */
    public final String id;
    public final String sha256;
    public final long sizeBytes;
    public final String androidVersion;
    public final boolean is64Bit;
    public final Set<RomCapability> capabilities;
    public final boolean recommended;
    public final String assetPath;
    public final int romVersion;
    /** The ROM version under the name the update finder reads (the same as romVersion). */
    public final int version;
    /** The same ROM version and archive size under the names the ROM picker reads. */
    public final int versionCode;
    public final long size;
    /** The ROM version under the name the upgrade's job key reads (RomUpgradeManager). */
    public final int revision;
    public final Set supportedCapabilities;

    public RomCatalogEntry(String romId, String name, String androidVersion, long sizeBytes, String downloadUrl, boolean is64Bit,
            Set capabilities, boolean recommended, String assetPath, String sha256, int romVersion,
            Set supportedCapabilities, String contentId, String fileId, String description, String catalogId, RomEngine engine) {
        Intrinsics.g(capabilities, "capabilities");
        Intrinsics.g(supportedCapabilities, "supportedCapabilities");
        this.romId = romId;
        // Alias fields are set once from their source arguments and left out of equals and
        // hashCode; all fields are final, so the aliases cannot drift from their sources.
        this.id = romId;
        this.name = name;
        this.androidVersion = androidVersion;
        this.icon = androidVersion;
        this.sizeBytes = sizeBytes;
        this.downloadUrl = downloadUrl;
        this.is64Bit = is64Bit;
        this.capabilities = capabilities;
        this.recommended = recommended;
        this.assetPath = assetPath;
        this.sha256 = sha256;
        this.romVersion = romVersion;
        this.version = romVersion;
        this.revision = romVersion;
        this.versionCode = romVersion;
        this.size = sizeBytes;
        this.supportedCapabilities = supportedCapabilities;
        this.contentId = contentId;
        this.fileId = fileId;
        this.description = description;
        this.catalogId = catalogId;
        this.engine = engine;
    }

    /** Bits in {@code mask} replace the matching optional arguments with their defaults. */
    public RomCatalogEntry(String romId, String name, String androidVersion, long sizeBytes, String downloadUrl, boolean is64Bit,
            Set capabilities, boolean recommended, String assetPath, String sha256, int romVersion,
            Set supportedCapabilities, String contentId, String fileId, String description, String catalogId, RomEngine engine,
            int mask) {
        // Mask bits map to parameter positions: 0x80 forces recommended to false, 0x100 nulls
        // assetPath, and 0x1000 through 0x10000 null contentId, fileId, description, catalogId and
        // engine. Other arguments pass through unchanged.
        this(romId, name, androidVersion, sizeBytes, downloadUrl, is64Bit, capabilities,
                (mask & 0x80) != 0 ? false : recommended, (mask & 0x100) != 0 ? null : assetPath, sha256, romVersion,
                supportedCapabilities, (mask & 0x1000) != 0 ? null : contentId, (mask & 0x2000) != 0 ? null : fileId,
                (mask & 0x4000) != 0 ? null : description, (mask & 0x8000) != 0 ? null : catalogId,
                (mask & 0x10000) != 0 ? null : engine);
    }

    /** Bits set in {@code mask} keep the entry's own value instead of the given argument. */
    public static RomCatalogEntry copy$default(RomCatalogEntry entry, String name, String downloadUrl, String contentId,
            String fileId, String description, String catalogId, RomEngine engine, int mask) {
        // romId, androidVersion, sizeBytes, the flags, the capability sets, sha256, assetPath and
        // romVersion always come from the original, so a copy never changes the entry's identity;
        // only name, downloadUrl and the five trailing optional fields can be replaced.
        return new RomCatalogEntry(entry.romId, (mask & 2) != 0 ? entry.name : name, entry.androidVersion, entry.sizeBytes,
                (mask & 0x10) != 0 ? entry.downloadUrl : downloadUrl, entry.is64Bit, entry.capabilities, entry.recommended,
                entry.assetPath, entry.sha256, entry.romVersion, entry.supportedCapabilities,
                (mask & 0x1000) != 0 ? entry.contentId : contentId, (mask & 0x2000) != 0 ? entry.fileId : fileId,
                (mask & 0x4000) != 0 ? entry.description : description, (mask & 0x8000) != 0 ? entry.catalogId : catalogId,
                (mask & 0x10000) != 0 ? entry.engine : engine);
    }

    public final String buildFileName() {
        try {
            String token;
            // With a contentId the name is content-addressed: changing any of contentId, fileId,
            // romVersion, sizeBytes or sha256 yields a different digest and so a different file
            // name.
            if (this.contentId != null) {
                // The five values and the separator "|" go to la.n_2.F0; its result is encoded
                // with the charset hb.a_2.a before hashing.
                String joined = la.n_2.F0(ListFactory.asList(new Object[]{this.contentId, this.fileId, Integer.valueOf(this.romVersion), Long.valueOf(this.sizeBytes), this.sha256}), "|", null, null, null, 62);
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(joined.getBytes(hb.a_2.a));
                // ListFactory.joinBytes turns the digest bytes to text with an empty separator and
                // a ByteFormatter; that text is then passed to a_2.k with the "content-" prefix
                // and the ".7z" suffix.
                token = a_2.k("content-", ListFactory.joinBytes(digest, "", new ByteFormatter(1), 30), ".7z");
            } else {
                // Without a contentId, romId itself becomes the name, so it may contain only ASCII
                // letters, digits, underscores and hyphens; "pixel_9" gives "pixel_9.7z", while
                // "../x" throws.
                if (!Pattern.compile("[A-Za-z0-9_-]+").matcher(this.romId).matches()) {
                    throw new IllegalArgumentException("invalid system image id");
                }
                token = this.romId + ".7z";
            }
            return token;
        } catch (Throwable thrown) {
            // MessageDigest.getInstance declares a checked exception; rethrow passes it, and the
            // IllegalArgumentException, out unchanged and unwrapped, so callers see the original
            // type.
            throw rethrow(thrown);
        }
    }

    public final String fileId() {
        return this.fileId;
    }

    public final String romId() {
        return this.romId;
    }

    public final String sha256() {
        return this.sha256;
    }

    public final long sizeBytes() {
        return this.sizeBytes;
    }

    /** Whether this requested entry is still the catalog's current one (see isSameRomAs). */
    public final boolean isUpToDate(RomCatalogEntry current) {
        return isSameRomAs(current);
    }

    /** Compares with {@code current} while ignoring name, download URL, description and a missing engine. */
    public final boolean isSameRomAs(RomCatalogEntry current) {
        RomEngine engine = this.engine;
        // Mask 49133 is 0xBFED, which leaves bits 0x2, 0x10 and 0x4000 clear, so the copy takes
        // current's name, downloadUrl and description. Bit 0x10000 lies above the mask, so engine
        // also comes from the argument: this entry's own engine, or current's when this one has
        // none. Every other field stays this entry's, so equals then fails on any difference in
        // those fields.
        return copy$default(this, current.name, current.downloadUrl, null, null, current.description, null, engine == null ? current.engine : engine, 49133).equals(current);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RomCatalogEntry)) {
            return false;
        }
        RomCatalogEntry entry = (RomCatalogEntry) other;
        // Compares the seventeen primary fields and skips the alias fields; the engine enum is
        // compared by identity.
        return Intrinsics.b(this.romId, entry.romId) && Intrinsics.b(this.name, entry.name) && Intrinsics.b(this.androidVersion, entry.androidVersion) && this.sizeBytes == entry.sizeBytes && Intrinsics.b(this.downloadUrl, entry.downloadUrl) && this.is64Bit == entry.is64Bit && Intrinsics.b(this.capabilities, entry.capabilities) && this.recommended == entry.recommended && Intrinsics.b(this.assetPath, entry.assetPath) && Intrinsics.b(this.sha256, entry.sha256) && this.romVersion == entry.romVersion && Intrinsics.b(this.supportedCapabilities, entry.supportedCapabilities) && Intrinsics.b(this.contentId, entry.contentId) && Intrinsics.b(this.fileId, entry.fileId) && Intrinsics.b(this.description, entry.description) && Intrinsics.b(this.catalogId, entry.catalogId) && this.engine == entry.engine;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seventeen fields in the order equals compares them, multiplying by 31
        // between steps; romId, capabilities and supportedCapabilities are hashed directly and so
        // must be non-null, while the nullable trailing fields add 0 when null.
        int hash = HashMixer.mixBoolean(a_2.b(HashMixer.mixLong(a_2.b(a_2.b(this.romId.hashCode() * 31, 31, this.name), 31, this.androidVersion), 31, this.sizeBytes), 31, this.downloadUrl), 31, this.is64Bit);
        int hash2 = HashMixer.mixBoolean((this.capabilities.hashCode() + hash) * 31, 31, this.recommended);
        String assetPath = this.assetPath;
        int hash3 = (hash2 + (assetPath == null ? 0 : assetPath.hashCode())) * 31;
        String sha256 = this.sha256;
        int hash4 = (hash3 + (sha256 == null ? 0 : sha256.hashCode())) * 31;
        int hash5 = HashMixer.mixInt(this.romVersion, hash4, 31);
        int hash6 = (this.supportedCapabilities.hashCode() + hash5) * 31;
        String contentId = this.contentId;
        int hash7 = (hash6 + (contentId == null ? 0 : contentId.hashCode())) * 31;
        String fileId = this.fileId;
        int hash8 = (hash7 + (fileId == null ? 0 : fileId.hashCode())) * 31;
        String description = this.description;
        int hash9 = (hash8 + (description == null ? 0 : description.hashCode())) * 31;
        String catalogId = this.catalogId;
        int hash10 = (hash9 + (catalogId == null ? 0 : catalogId.hashCode())) * 31;
        RomEngine engine = this.engine;
        return hash10 + (engine != null ? engine.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RomCatalogEntry(id=" + this.romId + ", name=" + this.name + ", androidVersion=" + this.androidVersion + ", sizeBytes=" + this.sizeBytes + ", downloadUrl=" + this.downloadUrl + ", is64Bit=" + this.is64Bit + ", capabilities=" + this.capabilities + ", recommended=" + this.recommended + ", assetPath=" + this.assetPath + ", sha256=" + this.sha256 + ", romVersion=" + this.romVersion + ", supportedCapabilities=" + this.supportedCapabilities + ", contentId=" + this.contentId + ", fileId=" + this.fileId + ", description=" + this.description + ", catalogId=" + this.catalogId + ", engine=" + this.engine + ")";
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so a checked exception escapes without a throws clause;
        // the method never returns, and its RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }

    public final int getRomVersion() {
        return this.romVersion;
    }

    /**
     * Returns the primitive size boxed into a Long.
     */
    public final Long getSizeBytes() {
        return this.sizeBytes;
    }
}
