// Thin library-name class (a rounded rectangle: edges and packed corner radii), named by
// app.diskcache.DispatchingFunction kind 19.
package r1;

public final class c_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public c_2(float left, float top, float right, float bottom, long e, long f, long g, long h) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** The height. */
    public float a() {
        return bottom - top;
    }

    /** The width. */
    public float b() {
        return right - left;
    }
}
