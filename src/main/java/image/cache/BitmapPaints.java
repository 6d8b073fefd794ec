package image.cache;

import android.graphics.Paint;

/** The paint a decoded bitmap is drawn with when it is turned or mirrored: dithered and filtered. */
public final class BitmapPaints {
    public static final Paint PAINT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    private BitmapPaints() {
    }
}
