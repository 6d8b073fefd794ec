/*
 * A catalog entry for a built-in preset that wraps one DeviceGroup, and getGroup returns the same
 * value as the preset field. Equality compares preset by reference and the hash delegates to it,
 * so preset must be non-null for hashing.
 */
package app.vm.model;

/** 内置预设。 */
public final class Builtin implements CatalogItem {

    public final DeviceGroup preset;

    public Builtin(DeviceGroup preset) {
        this.preset = preset;
    }

    /** The built-in preset group, as the metadata store names it. */
    public DeviceGroup getGroup() {
        return preset;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Builtin)) {
            return false;
        }

        Builtin builtin = (Builtin) other;
        return this.preset == builtin.preset;
    }

    public final int hashCode() {
        return this.preset.hashCode();
    }

    public final String toString() {
        DeviceGroup preset = this.preset;
        StringBuilder sb = new StringBuilder();
        sb.append("Builtin(preset=");
        sb.append(preset);
        sb.append(")");
        return sb.toString();
    }
}
