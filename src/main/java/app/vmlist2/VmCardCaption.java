/*
 * Holds a VM card caption's text, color, optional compact text and Android-logo flag, and compares
 * it by value. secondLine mirrors compactText and is left out of equals, hashCode and toString.
 * The color is compared and printed through s1.u_2 helpers, not as a raw long.
 */
package app.vmlist2;

import app.core.IconFactory;
import id.HashMixer;

public final class VmCardCaption {
    public final String text;
    public final long color;
    public final boolean androidLogo;
    public final String compactText;
    /** The line drawn under the text when the caption is stacked: the compact text. */
    public final String secondLine;

    /**
     * Only text is checked for null; compactText may be null.
     */
    public VmCardCaption(long color, String text, String compactText, boolean androidLogo) {
        za.j_2.g(text, "text");
        this.text = text;
        this.color = color;
        this.androidLogo = androidLogo;
        this.compactText = compactText;
        this.secondLine = compactText;
    }

    /**
     * A shorter form that leaves compactText null. androidLogo is true when bit 4 of mask is
     * clear: mask 0 gives true, and mask 4 gives false.
     */
    public VmCardCaption(int mask, long color, String text) {
        this(color, text, (String)null, (mask & 4) == 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VmCardCaption)) return false;
        VmCardCaption that = (VmCardCaption)other;
        if (!za.j_2.b(this.text, that.text)) return false;
        // Colors are compared with s1.u_2.c, not with ==.
        if (!s1.u_2.c(this.color, that.color)) return false;
        if (this.androidLogo != that.androidLogo) return false;
        return za.j_2.b(this.compactText, that.compactText);
    }

    @Override
    public int hashCode() {
        // The text hash times 31 is mixed with color and then with androidLogo through HashMixer.
        // compactText's hash is added last, or 0 when it is null.
        int result = this.text.hashCode() * 31;
        int colorHash = s1.u_2.h;
        int mixed = HashMixer.mixBoolean(HashMixer.mixLong(result, 31, this.color), 31, this.androidLogo);
        String compact = this.compactText;
        return mixed + (compact == null ? 0 : compact.hashCode());
    }

    @Override
    public String toString() {
        String text = this.text;
        String colorStr = s1.u_2.i(this.color);
        StringBuilder builder = IconFactory.startBuilder("VmCardCaption(text=", text, ", color=",
                colorStr, ", androidLogo=");
        builder.append(this.androidLogo);
        builder.append(", compactText=");
        builder.append(this.compactText);
        builder.append(")");
        return builder.toString();
    }
}
