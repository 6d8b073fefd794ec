// Thin library-name class, named by app.diskcache.DispatchingFunction kind 19 (a release-build copy of a
// library border node that nothing in this program builds):
// a canvas draw scope over its draw params.
package u1;

public final class b_2 {
    public final a_2 a = new a_2();
    public app.core.j2_2 b;

    /** The size (packed). */
    public long e() {
        return a.d;
    }

    /** The centre (packed): half of each dimension. */
    public long n0() {
        float w = Float.intBitsToFloat((int) (a.d >> 32)) / 2;
        float h = Float.intBitsToFloat((int) (a.d & 0xFFFFFFFFL)) / 2;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    /**
     * The canvas draw scope behind a content draw scope, as app.ui.PageBarLambda kind 2 (a copy of a library image
     * draw that nothing creates) reads it: Compose UI keeps it internal, so this throws.
     */
    public static b_2 of(androidx.compose.ui.graphics.drawscope.ContentDrawScope scope) {
        throw new UnsupportedOperationException("PageBarLambda kind 2 is not built in this program");
    }

    /** drawImage(image, colorFilter), as PageBarLambda kind 2 calls it; never reached (see of). */
    public void d(androidx.compose.ui.graphics.ImageBitmap image, androidx.compose.ui.graphics.ColorFilter colorFilter) {
        throw new UnsupportedOperationException("PageBarLambda kind 2 is not built in this program");
    }
}
