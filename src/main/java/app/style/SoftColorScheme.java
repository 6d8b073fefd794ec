package app.style;

/**
 * Soft (tinted) companion colors of a ColorScheme, packed Compose colors in the slots ColorRoleSet
 * reads: a-b error tint and its text, c error surface, d-f error card (container, text, gradient
 * start), g-j success tint, text and gradient, k accent outline, l input outline, m-n warning
 * highlight, o-p warning overlay.
 */
public final class SoftColorScheme {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;

    public SoftColorScheme(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j,
            long k, long l, long m, long n, long o, long p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
