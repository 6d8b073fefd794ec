/*
 * A DragState value pairing a language string with the homeOrder list, which is stored as given.
 * Equality compares both. The hash is homeOrder's hash plus 31 times language's hash, so changing
 * the list's contents later changes both results.
 */
package app.jaltalor;

import java.util.ArrayList;

public final class OpenSheet implements DragState {
    public final String language;
    public final ArrayList homeOrder;

    public OpenSheet(String language, ArrayList homeOrder) {
        za.j_2.g(language, "language");
        this.language = language;
        this.homeOrder = homeOrder;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenSheet)) {
            return false;
        }
        OpenSheet openSheet = (OpenSheet) other;
        // homeOrder.equals is called directly, so homeOrder must be non-null here and in hashCode.
        return za.j_2.b(this.language, openSheet.language) && this.homeOrder.equals(openSheet.homeOrder);
    }

    public final int hashCode() {
        return this.homeOrder.hashCode() + (this.language.hashCode() * 31);
    }

    public final String toString() {
        return "OpenSheet(language=" + this.language + ", homeOrder=" + this.homeOrder + ")";
    }
}
