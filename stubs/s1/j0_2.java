// Part p17: thin library-name class (a rectangle outline), named by app.diskcache.DispatchingFunction kind 19.
package s1;

public final class j0_2 {
}
