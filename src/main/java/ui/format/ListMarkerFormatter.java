package ui.format;

import org.intellij.markdown.IElementType;

import za.j_2;

// kind 0 yields a bullet marker, any other kind a numbered marker such as "1. "
public final class ListMarkerFormatter {
    public final int kind;

    public ListMarkerFormatter(int kind) {
        this.kind = kind;
    }

    /**
     * The number shown is start plus index, so start 1 with index 2 yields a "3. " marker.
     */
    public final String formatMarker(IElementType _unused, int index, int start) {
        switch (this.kind) {
            case 0:
                j_2.g(_unused, "<unused var>");
                return "\u2022 ";
            default:
                j_2.g(_unused, "<unused var>");
                return org.bouncycastle.jcajce.provider.digest.a_2.g(start + index, ". ");
        }
    }
}
