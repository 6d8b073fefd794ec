package cc;

/** A VM's last cached frame: a is when it was taken (ms), b the frame's Bitmap. */
public final class a_2 {
    public final long a;
    public final Object b;

    public a_2(long a, Object b) {
        this.a = a;
        this.b = b;
    }
}
