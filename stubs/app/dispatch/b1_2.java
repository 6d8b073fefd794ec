// Part p17: thin library-name class named only by an import of app.diskcache.DispatchingFunction.
package app.dispatch;

public final class b1_2 {
    private b1_2() {
    }
}
