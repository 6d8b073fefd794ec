/*
 * Singleton LoadState policy with two checks. isLargeImage is true only when both width and height
 * exceed 100, and a dimension that is not a q5.a_2 counts as Integer.MAX_VALUE. hasFreeDiskSlots
 * reports whether the descriptor directory holds fewer than 800 entries, caching that answer in
 * MapLocation's shared fields under MapLocation.lock.
 */
package app.imageload;

import android.os.SystemClock;

import app.diskcache.h_2;

public final class ImageSizePolicy implements LoadState {
    public static h_2 diskCache;
    public static final ImageSizePolicy INSTANCE = new ImageSizePolicy();

    @Override
    public boolean isLargeImage(q5.g_2 size) {
        q8.a_2 width = size.a;
        // Width 150 and height 80 give false, since both sides must pass; a height of an unsized
        // kind counts as MAX_VALUE and passes.
        if ((width instanceof q5.a_2 ? ((q5.a_2) width).d : Integer.MAX_VALUE) > 100) {
            q8.a_2 height = size.b;
            if ((height instanceof q5.a_2 ? ((q5.a_2) height).d : Integer.MAX_VALUE) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasFreeDiskSlots() {
        boolean available;
        synchronized (MapLocation.lock) {
            // Recounts the directory entries at most every 30 calls or 30 seconds.
            if (MapLocation.checkCount++ >= 30 || SystemClock.uptimeMillis() > MapLocation.lastCheckMillis + 30000) {
                MapLocation.checkCount = 0;
                MapLocation.lastCheckMillis = SystemClock.uptimeMillis();
                String[] entries = MapLocation.descriptorDir.list();
                // A directory that cannot be listed (list() returns null) counts as empty and
                // reports capacity; 799 entries give true, 800 give false.
                MapLocation.hasCapacity = (entries == null ? new String[0] : entries).length < 800;
            }
            available = MapLocation.hasCapacity;
        }
        return available;
    }
}
