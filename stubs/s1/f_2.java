// Thin library-name class (an image bitmap: its Android bitmap and config), named by
// app.diskcache.DispatchingFunction kind 19 and made by s1.c0_2.f.
package s1;

import android.graphics.Bitmap;

public final class f_2 {
    public final Bitmap a;
    private final int config;

    public f_2(Bitmap bitmap, int config) {
        this.a = bitmap;
        this.config = config;
    }

    /** The config (0 argb8888, 1 alpha8, 2 rgb565, 3 f16, 4 gpu). */
    public int a() {
        return config;
    }
}
