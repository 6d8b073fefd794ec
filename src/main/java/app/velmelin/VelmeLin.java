/*
 * Immutable pair of package name and version key, compared field by field, used as image-loader
 * data that VelmeLinKeyer turns into a cache key.
 */
package app.velmelin;

import za.j_2;

public final class VelmeLin {

    public final String packageName;
    public final String versionKey;


    public VelmeLin(String packageName, String versionKey) {
        this.packageName = packageName;
        this.versionKey = versionKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return !(object instanceof VelmeLin) ? false :
                    j_2.b(this.packageName, ((VelmeLin) object).packageName) && j_2.b(this.versionKey, ((VelmeLin) object).versionKey);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashCode needs them non-null; the result is
        // packageName.hashCode() * 31 + versionKey.hashCode().
        int result = this.packageName.hashCode();
        result = result * 31 + this.versionKey.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "VelmeLin(packageName=" + this.packageName + ", versionKey=" + this.versionKey + ")";
    }
}
