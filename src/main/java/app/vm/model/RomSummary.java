/*
 * Immutable value holding a name, a version, an Android version, a size, a 64-bit flag, a
 * capability set, an optional engine and a minimum engine version. The full constructor
 * null-checks the four reference fields that may not be null. The masked constructor fills
 * defaults chosen by bits and always starts with an empty capability set and minimum engine
 * version 0. equals, hashCode and toString cover all eight fields.
 */
package app.vm.model;

import app.core.IconFactory;
import id.HashMixer;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class RomSummary {
    public final String androidVersion;
    /**
     * Raw Set compared with the set's own equals; the masked constructor always sets it to the
     * empty set.
     */
    public final Set capabilities;
    public final String name;
    public final int minEngineVersion;

    /**
     * May be null: the masked constructor can set it to null, and hashCode counts a null engine as
     * 0.
     */
    public final RomEngine engine;
    public final boolean is64Bit;
    public final long sizeBytes;

    // Bits set in defaultMask replace the matching argument with its default
    public RomSummary(String name, String version, String androidVersion, long sizeBytes, boolean is64Bit, RomEngine engine, int defaultMask) {
        // Bits read: 8 gives sizeBytes -1, 16 gives is64Bit true and 64 gives a null engine. For
        // example, defaultMask 24 (8 + 16) yields sizeBytes -1 and is64Bit true, while engine
        // keeps the argument. capabilities is always the empty set and minEngineVersion always 0
        // here, whatever the mask.
        this(name, version, androidVersion, (defaultMask & 8) != 0 ? -1L : sizeBytes, (defaultMask & 16) != 0 ? true : is64Bit, EmptySet.INSTANCE, (defaultMask & 64) != 0 ? null : engine, 0);
    }

    public RomSummary(String name, String version, String androidVersion, long sizeBytes, boolean is64Bit, Set capabilities, RomEngine engine, int minEngineVersion) {
        // Every reference field except engine must be non-null; sizes and versions are stored
        // without any range check.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(androidVersion, "androidVersion");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        this.name = name;
        this.version = version;
        this.androidVersion = androidVersion;
        this.sizeBytes = sizeBytes;
        this.is64Bit = is64Bit;
        this.capabilities = capabilities;
        this.engine = engine;
        this.minEngineVersion = minEngineVersion;
    }

    public final String version;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RomSummary)) {
            return false;
        }
        RomSummary summary = (RomSummary) other;
        if (!Intrinsics.areEqual(this.name, summary.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, summary.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.androidVersion, summary.androidVersion)) {
            return false;
        }
        if (this.sizeBytes != summary.sizeBytes) {
            return false;
        }
        if (this.is64Bit != summary.is64Bit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capabilities, summary.capabilities)) {
            return false;
        }
        // engine is compared by identity, so two summaries match only when both hold the same
        // engine instance or both hold null.
        if (this.engine != summary.engine) {
            return false;
        }
        return this.minEngineVersion == summary.minEngineVersion;
    }

    @Override
    public final int hashCode() {
        // Draws on the same eight fields that equals compares, in the same order.
        int combined = HashMixer.combineBoolean(HashMixer.combineLong(a_2.b(a_2.b(this.name.hashCode() * 31, 31, this.version), 31, this.androidVersion), 31, this.sizeBytes), 31, this.is64Bit);
        int hashCode = (this.capabilities.hashCode() + combined) * 31;
        RomEngine romEngine = this.engine;
        // A null engine adds 0 instead of calling hashCode on it.
        return Integer.hashCode(this.minEngineVersion) + ((hashCode + (romEngine == null ? 0 : romEngine.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = IconFactory.builderOf("RomSummary(name=", this.name, ", version=", this.version, ", androidVersion=");
        builder.append(this.androidVersion);
        builder.append(", sizeBytes=");
        builder.append(this.sizeBytes);
        builder.append(", is64Bit=");
        builder.append(this.is64Bit);
        builder.append(", capabilities=");
        builder.append(this.capabilities);
        builder.append(", engine=");
        builder.append(this.engine);
        builder.append(", minEngineVersion=");
        builder.append(this.minEngineVersion);
        builder.append(")");
        return builder.toString();
    }
}
