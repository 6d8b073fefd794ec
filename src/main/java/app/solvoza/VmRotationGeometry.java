/*
 * Checked holder for a guest frame size and a rotation that exposes the same three values under
 * two sets of names and derives the frame size after rotation. Construction throws
 * IllegalArgumentException when either side is zero or negative, or when degrees is not 0, 90, 180
 * or 270. Equality and hash use only guestWidth, guestHeight and degrees, and the mirrored fields
 * always hold the same values.
 */
package app.solvoza;

/**
 * Guest frame size and a rotation of 0, 90, 180 or 270 degrees.
 */
public final class VmRotationGeometry {

    public final int degrees;
    public final int guestHeight;
    public final int guestWidth;
    /** The guest size and rotation under the names the touch mapping reads them by (app.core.ActionDispatcher kind 9). */
    public final int width;
    public final int height;
    public final int rotation;

    public VmRotationGeometry(int guestWidth, int guestHeight, int degrees) {
        this.guestWidth = guestWidth;
        this.guestHeight = guestHeight;
        this.degrees = degrees;
        // The mirror fields are assigned before the checks below. A failed check still throws, so
        // no instance with bad values reaches a caller.
        this.width = guestWidth;
        this.height = guestHeight;
        this.rotation = degrees;
        if (guestWidth <= 0 || guestHeight <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!la.c0_2.d0(new Integer[]{0, 90, 180, 270}).contains(Integer.valueOf(degrees))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final int getRotatedWidth() {
        // At 90 or 270 degrees the width is guestWidth, and at 0 or 180 it is guestHeight: a
        // 1080x1920 guest gives 1920 at 0 degrees and 1080 at 90.
        return (this.degrees == 90 || this.degrees == 270) ? this.guestWidth : this.guestHeight;
    }

    public final int getRotatedHeight() {
        // This is the counterpart of getRotatedWidth: the same 1080x1920 guest gives 1080 at 0
        // degrees and 1920 at 90, so the two values always swap together.
        return (this.degrees == 90 || this.degrees == 270) ? this.guestHeight : this.guestWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmRotationGeometry)) {
            return false;
        }
        VmRotationGeometry vmRotationGeometry = (VmRotationGeometry) obj;
        if (this.guestWidth != vmRotationGeometry.guestWidth) {
            return false;
        }
        if (this.guestHeight != vmRotationGeometry.guestHeight) {
            return false;
        }
        return this.degrees == vmRotationGeometry.degrees;
    }

    @Override
    public final int hashCode() {
        int mixed = id.n_2.b(this.guestHeight, Integer.hashCode(this.guestWidth) * 31, 31);
        return Integer.hashCode(this.degrees) + mixed;
    }

    @Override
    public final String toString() {
        StringBuilder builder = id.n_2.q("VmRotationGeometry(guestWidth=", ", guestHeight=", ", degrees=", this.guestWidth, this.guestHeight);
        return org.bouncycastle.jcajce.provider.digest.a_2.l(builder, this.degrees, ")");
    }
}
