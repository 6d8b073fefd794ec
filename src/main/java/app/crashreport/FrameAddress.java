/*
 * Value type for a stack frame address: a kind plus an optional debug id and an optional image
 * index, with equality and hashing over all three.
 */
package app.crashreport;

import kotlin.jvm.internal.Intrinsics;

public final class FrameAddress {
    public final AddressKind kind;
    public final String debugId;
    public final Integer imageIndex;

    /**
     * The int is a mask of defaults: value 2 forces debugId to null and value 4 forces imageIndex
     * to null, whatever was passed. For example, mask 6 gives an address with only a kind.
     */
    public FrameAddress(AddressKind kind, String str, Integer num, int i) {
        if ((i & 2) != 0) {
            str = null;
        }
        num = (i & 4) != 0 ? null : num;
        this.kind = kind;
        this.debugId = str;
        this.imageIndex = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameAddress)) {
            return false;
        }
        FrameAddress frameAddress = (FrameAddress) obj;
        if (this.kind != frameAddress.kind) {
            return false;
        }
        String str = this.debugId;
        String otherDebugId = frameAddress.debugId;
        return Intrinsics.areEqual(str, otherDebugId) && Intrinsics.areEqual(this.imageIndex, frameAddress.imageIndex);
    }

    public final int hashCode() {
        int hashCode = this.kind.hashCode() * 31;
        String str = this.debugId;
        // Uses a 31-multiplier hash that counts nulls as 0, which agrees with equals treating two
        // null fields as equal.
        int iHashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.imageIndex;
        return iHashCode + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FrameAddress(kind=");
        sb.append(this.kind);
        sb.append(", debugId=");
        sb.append(this.debugId);
        sb.append(", imageIndex=");
        sb.append(this.imageIndex);
        sb.append(")");
        return sb.toString();
    }
}
