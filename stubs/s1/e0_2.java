// Part p17: thin library-name class (a boxed bitmap config), named by app.diskcache.DispatchingFunction kind 19.
package s1;

public final class e0_2 {
    public final int a;

    public e0_2(int a) {
        this.a = a;
    }
}
