/*
 * Immutable value for a files panel: a tab index, whether permission was asked, and a map of
 * scroll positions. Equality, hashing and the text form are all built from these three fields.
 */
package app.gallarel;

import id.HashMixer;

import java.util.Map;

public final class FilesPanelLayout {
    public final int tab;
    public final boolean permissionAsked;
    public final Map scrollPositions;

    public FilesPanelLayout(int tab, boolean permissionAsked, Map scrollPositions) {
        za.j_2.g(scrollPositions, "scrollPositions");
        this.tab = tab;
        this.permissionAsked = permissionAsked;
        this.scrollPositions = scrollPositions;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilesPanelLayout)) {
            return false;
        }
        FilesPanelLayout filespanellayout = (FilesPanelLayout) other;
        // The two primitive fields are compared first, so a mismatch there returns false before
        // the map is compared through za.j_2.b.
        if (this.tab != filespanellayout.tab) {
            return false;
        }
        if (this.permissionAsked != filespanellayout.permissionAsked) {
            return false;
        }
        if (!za.j_2.b(this.scrollPositions, filespanellayout.scrollPositions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode(tab) is tab itself, so tab 2 enters HashMixer.mix as 62 together with
        // permissionAsked; the map's own hashCode is then added.
        return this.scrollPositions.hashCode()
                + HashMixer.mix(Integer.hashCode(this.tab)
                * 31, 31, this.permissionAsked);
    }

    public final String toString() {
        return "GallaRelPanelLayout(tab="
                + this.tab + ", permissionAsked="
                + this.permissionAsked + ", scrollPositions="
                + this.scrollPositions + ")";
    }
}
