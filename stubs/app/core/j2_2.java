// Thin library-name class (the draw context of a cached draw scope), named by app.diskcache.DispatchingFunction
// kind 19, a release-build copy of a library border node that nothing in this program builds.
package app.core;

public abstract class j2_2 {
    public Object b;

    public abstract long c0();

    public abstract s1.r_2 T();

    public abstract void n0(long size);
}
