/*
 * A catalog entry for a saved preset, identified by savedId and labelled by name. id is set from
 * savedId, and getDisplayName returns name. Equality compares savedId and then name null-safely,
 * while hashCode calls hashCode on both strings directly and so needs them non-null.
 */
package app.vm.model;

import java.util.Objects;

/** 自存预设：savedId 为标识，name 为名称。 */
public final class SavedPreset implements CatalogItem {
    public final String savedId;
    /** savedId under the screen panel's name. */
    public final String id;

    public final String name;

    public SavedPreset(String savedId, String name) {
        this.savedId = savedId;
        this.name = name;
        this.id = savedId;
    }

    /** The preset's shown name, as the metadata store stores it beside the id. */
    public String getDisplayName() {
        return name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SavedPreset)) {
            return false;
        }

        SavedPreset savedPreset = (SavedPreset) other;
        if (!Objects.equals(this.savedId, savedPreset.savedId)) {
            return false;
        }
        return Objects.equals(this.name, savedPreset.name);
    }

    public final int hashCode() {
        // Two-field fold: the hash of savedId times 31 plus the hash of name. For example, a
        // savedId hash of 1 and a name hash of 2 give 33.
        return this.name.hashCode() + this.savedId.hashCode() * 31;
    }

    public final String toString() {
        String savedId = this.savedId;
        String name = this.name;
        StringBuilder sb = new StringBuilder();
        sb.append("Saved(id=");
        sb.append(savedId);
        sb.append(", name=");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }
}
