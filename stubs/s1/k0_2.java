// Part p17: thin library-name class (a rounded-rectangle outline), named by app.diskcache.DispatchingFunction kind 19.
package s1;

public final class k0_2 {
    public r1.c_2 f;
}
