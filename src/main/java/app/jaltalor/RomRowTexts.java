/*
 * Immutable result that holds five non-null strings and exposes four of them again under format
 * names. The constructor copies from, to, versions and join into nameFormat, numberFormat,
 * combinedFormat and statusFormat, so each pair always refers to the same string, and target has
 * no format alias. equals, hashCode and toString use only the five original fields, which stays
 * consistent because the aliases never differ from them.
 */
package app.jaltalor;

import app.core.IconFactory;
import kotlin.jvm.internal.Intrinsics;

public final class RomRowTexts implements OpResult {

    public final String from;

    public final String to;

    public final String versions;

    public final String join;

    public final String target;

    /*
     * The four formats the VM list's ROM row (app.ui.BandRowContent) builds its caption with, from the same five
     * strings: the name and number formats (one argument each), the version line joining them and the status line
     * joining that with the VM's status (two arguments each).
     */
    public final String nameFormat;

    public final String numberFormat;

    public final String combinedFormat;

    public final String statusFormat;

    public RomRowTexts(String from, String to, String versions, String join, String target) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(versions, "versions");
        Intrinsics.checkNotNullParameter(join, "join");
        // All five arguments are checked before any field is assigned, so a null argument throws
        // before the object is built.
        Intrinsics.checkNotNullParameter(target, "target");
        this.from = from;
        this.to = to;
        this.versions = versions;
        this.join = join;
        this.target = target;
        // Each alias holds the same reference as its source field, so a change to what one
        // constructor argument carries changes the matching format too.
        this.nameFormat = from;
        this.numberFormat = to;
        this.combinedFormat = versions;
        this.statusFormat = join;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RomRowTexts)) {
            return false;
        }
        RomRowTexts romRowTexts = (RomRowTexts) other;
        if (!Intrinsics.areEqual(this.from, romRowTexts.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.to, romRowTexts.to)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versions, romRowTexts.versions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.join, romRowTexts.join)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, romRowTexts.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds from, to, versions and join through HashMixer.mix with factor 31, then adds
        // target's hash last, without a multiply.
        int hash = org.bouncycastle.jcajce.provider.digest.HashMixer.mix(org.bouncycastle.jcajce.provider.digest.HashMixer.mix(org.bouncycastle.jcajce.provider.digest.HashMixer.mix(this.from.hashCode() * 31, 31, this.to), 31, this.versions), 31, this.join);
        return this.target.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Lists only the five original fields and leaves out the format aliases, which repeat
        // from, to, versions and join.
        StringBuilder builder = IconFactory.beginString("RomRowTexts(from=", this.from, ", to=", this.to, ", versions=");
        IconFactory.appendPairs(builder, this.versions, ", join=", this.join, ", target=");
        return IconFactory.endString(builder, this.target, ")");
    }

    public final String getTarget() {
        return this.target;
    }

    public final String getJoin() {
        return this.join;
    }
}
