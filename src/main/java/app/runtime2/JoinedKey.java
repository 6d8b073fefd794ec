/*
 * A two-part value key, equal when both parts match position by position.
 */
package app.runtime2;

public final class JoinedKey {
    public final Object left;
    public final Object right;

    public JoinedKey(Object obj, Object obj2) {
        this.left = obj;
        this.right = obj2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joinedKey = (JoinedKey) obj;
        // Left is compared only with left and right only with right, using za.j_2.b for each.
        return za.j_2.b(this.left, joinedKey.left) && za.j_2.b(this.right, joinedKey.right);
    }

    public final int hashCode() {
        Object obj = this.left;
        // Enums hash by ordinal, which stays fixed across runs unlike their identity hash, and
        // null by 0; an enum with ordinal 2 on the left and null on the right gives 2 * 31 + 0 =
        // 62.
        int iHashCode = (obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.right;
        return iHashCode + (obj2 instanceof Enum ? ((Enum) obj2).ordinal() : obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
