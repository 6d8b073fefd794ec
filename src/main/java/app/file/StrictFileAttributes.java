/*
 * Immutable value describing a filesystem entry by its type, length and an identity object. equals
 * compares the three fields in that order and returns at the first difference. hashCode passes the
 * type hash and the length through HashMixer and then adds identity's hash. toString prints the
 * length under the label "size".
 */
package app.file;

public final class StrictFileAttributes {
    public final app.file.FileType type;
    public final long length;
    public final java.lang.Object identity;

    public StrictFileAttributes(app.file.FileType fileType, long length, java.lang.Object identity) {
        this.type = fileType;
        this.length = length;
        this.identity = identity;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.file.StrictFileAttributes)) {
            return false;
        } else {
            app.file.StrictFileAttributes that = (app.file.StrictFileAttributes) other;
            // Enum constants are singletons, so comparing references is enough for type.
            if (this.type != that.type) {
                return false;
            } else if (this.length != that.length) {
                return false;
            } else {
                final java.lang.Object identity = this.identity;
                // areEqual treats two null identities as equal and otherwise uses identity.equals.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(identity, that.identity)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // The type hash is multiplied by 31 before HashMixer.mixLong folds in the length with
        // factor 31.
        final int c2 = hashing.HashMixer.mixLong(this.type.hashCode() * 31, 31, this.length);
        return this.identity.hashCode() + c2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("StrictFileAttributes(type=");
        sb.append(this.type);
        // The length field is printed under the label "size", not "length".
        sb.append(", size=");
        sb.append(this.length);
        sb.append(", identity=");
        sb.append(this.identity);
        sb.append(')');
        return sb.toString();
    }
}
