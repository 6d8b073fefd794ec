package cc;

/** A VM's last cached frame: a is when it was taken (ms), b the frame's Bitmap. */
public final class CachedPreview {
    public final long a;
    public final Object b;

    public CachedPreview(long a, Object b) {
        this.a = a;
        this.b = b;
    }
}
