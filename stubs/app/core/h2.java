// Stand-in for the library-internal engine EventHandlerAdapter's c2_2 kind reads (fields and members only).
// Nothing in this program builds that kind or an h2.
package app.core;

public abstract class h2 {
    public boolean q;
    public Object n;
    public Object o;

    public abstract void j();

    public abstract boolean i(Object n, long limit);
}
