/*
 * Pairs a bitmap drawable with a flag telling whether it came from memory; equality uses both.
 */
package image.cache;

import android.graphics.drawable.BitmapDrawable;

public final class CachedDrawable {
    public final BitmapDrawable drawable;
    public final boolean fromMemory;

    public CachedDrawable(BitmapDrawable drawable, boolean fromMemory) {
        this.drawable = drawable;
        this.fromMemory = fromMemory;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CachedDrawable)
                    && this.drawable.equals(((CachedDrawable) other).drawable)
                    && this.fromMemory == ((CachedDrawable) other).fromMemory;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the drawable's hash and the flag with a 31 multiplier. Both equals and hashCode
        // call methods on drawable, so it must be non-null.
        return (this.drawable.hashCode() * 31) + Boolean.hashCode(this.fromMemory);
    }
}
