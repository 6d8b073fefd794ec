// Thin library-name interface (a canvas's save and restore), named by app.diskcache.DispatchingFunction kind 19.
package s1;

public interface r_2 {
    void f();

    void n();
}
