/*
 * Immutable record of one cached VM frame: the uuid it belongs to, its bitmap, and the time in
 * milliseconds it was taken.
 */
package app.belvizo;

import android.graphics.Bitmap;

public final class CachedFrame {
    public final String uuid;
    public final Bitmap bitmap;
    public final long timestamp;

    public CachedFrame(String uuid, Bitmap bitmap, long timestamp) {
        za.j_2.g(uuid, "uuid");
        this.uuid = uuid;
        this.bitmap = bitmap;
        this.timestamp = timestamp;
    }
}
