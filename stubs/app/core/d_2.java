// Stand-in for the library-internal counter EventHandlerAdapter's c2_2 kind reads (fields and members only).
// Nothing in this program builds that kind or a d_2.
package app.core;

public abstract class d_2 {
    public long a;
    public long b;

    public static long a(Object measured, long previous) {
        throw new UnsupportedOperationException("library-internal counter; not part of this program");
    }
}
