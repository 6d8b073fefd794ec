package frames;

import android.graphics.Bitmap;

/** One grabbed preview frame of a VM: the bitmap and the time it was taken, in epoch milliseconds. */
public final class SlotTable {
    public final Bitmap bitmap;
    public final long time;

    public SlotTable(Bitmap bitmap, long time) {
        za.j_2.g(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.time = time;
    }
}
