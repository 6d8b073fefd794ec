/*
 * Immutable value holding twelve long fields, bezel through pill, with equality, hashing and text
 * that each walk all twelve in declaration order. No method changes state, and every field is a
 * final primitive, so an instance can be shared between callers as is.
 */
package app.screen;

import app.core.IconFactory;
import id.HashMixer;
import s1.u_2;

public final class MockupPalette {
    public final long bezel;
    public final long screen;
    public final long statusBar;
    public final long appBar;
    public final long accent;
    public final long surface;
    public final long divider;
    public final long outline;
    public final long placeholder;
    public final long placeholderSoft;
    public final long selectedRow;
    public final long pill;

    /**
     * Arguments are assigned by position in the same order as the fields, so swapping two long
     * arguments still compiles but stores each value in the wrong field.
     */
    public MockupPalette(long bezel, long screen, long statusBar, long appBar, long accent, long surface, long divider, long outline, long placeholder, long placeholderSoft, long selectedRow, long pill) {
        this.bezel = bezel;
        this.screen = screen;
        this.statusBar = statusBar;
        this.appBar = appBar;
        this.accent = accent;
        this.surface = surface;
        this.divider = divider;
        this.outline = outline;
        this.placeholder = placeholder;
        this.placeholderSoft = placeholderSoft;
        this.selectedRow = selectedRow;
        this.pill = pill;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true, and any argument that is not a MockupPalette, including
        // null, returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MockupPalette)) {
            return false;
        }
        MockupPalette palette = (MockupPalette) obj;
        // Each field is compared with u_2.c rather than ==, and the first mismatch returns false,
        // so later fields are not examined.
        if (!u_2.c(this.bezel, palette.bezel)) {
            return false;
        }
        if (!u_2.c(this.screen, palette.screen)) {
            return false;
        }
        if (!u_2.c(this.statusBar, palette.statusBar)) {
            return false;
        }
        if (!u_2.c(this.appBar, palette.appBar)) {
            return false;
        }
        if (!u_2.c(this.accent, palette.accent)) {
            return false;
        }
        if (!u_2.c(this.surface, palette.surface)) {
            return false;
        }
        if (!u_2.c(this.divider, palette.divider)) {
            return false;
        }
        if (!u_2.c(this.outline, palette.outline)) {
            return false;
        }
        if (!u_2.c(this.placeholder, palette.placeholder)) {
            return false;
        }
        if (!u_2.c(this.placeholderSoft, palette.placeholderSoft)) {
            return false;
        }
        if (!u_2.c(this.selectedRow, palette.selectedRow)) {
            return false;
        }
        if (!u_2.c(this.pill, palette.pill)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorField = u_2.h;
        // mixLong is called ten times in a nest: bezel's hash times 31 seeds the innermost call,
        // and screen through selectedRow are folded in with multiplier 31. The hash of pill is
        // added outside the chain.
        return Long.hashCode(this.pill) + HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(Long.hashCode(this.bezel) * 31, 31, this.screen), 31, this.statusBar), 31, this.appBar), 31, this.accent), 31, this.surface), 31, this.divider), 31, this.outline), 31, this.placeholder), 31, this.placeholderSoft), 31, this.selectedRow);
    }

    @Override
    public final String toString() {
        String bezelText = u_2.i(this.bezel);
        String screenText = u_2.i(this.screen);
        String statusBarText = u_2.i(this.statusBar);
        String appBarText = u_2.i(this.appBar);
        String accentText = u_2.i(this.accent);
        String surfaceText = u_2.i(this.surface);
        String dividerText = u_2.i(this.divider);
        String outlineText = u_2.i(this.outline);
        String placeholderText = u_2.i(this.placeholder);
        String placeholderSoftText = u_2.i(this.placeholderSoft);
        String selectedRowText = u_2.i(this.selectedRow);
        String pillText = u_2.i(this.pill);
        // Each value is first turned to text with u_2.i. builderOf starts the StringBuilder with
        // the first five pieces, and each appendAll adds four more, ending with the label of the
        // next field.
        StringBuilder builder = IconFactory.builderOf("MockupPalette(bezel=", bezelText, ", screen=", screenText, ", statusBar=");
        IconFactory.appendAll(builder, statusBarText, ", appBar=", appBarText, ", accent=");
        IconFactory.appendAll(builder, accentText, ", surface=", surfaceText, ", divider=");
        IconFactory.appendAll(builder, dividerText, ", outline=", outlineText, ", placeholder=");
        IconFactory.appendAll(builder, placeholderText, ", placeholderSoft=", placeholderSoftText, ", selectedRow=");
        // The last two values are appended directly, and a closing parenthesis ends the text.
        return builder.append(selectedRowText).append(", pill=").append(pillText).append(")").toString();
    }
}
