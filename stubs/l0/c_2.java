// Part p17: thin library-name class (a node that hands a node and a composition local's value to its z1), named by
// app.diskcache.DispatchingFunction kind 7.
package l0;

public abstract class c_2 {
    public Target z1;

    public interface Target {
        void n(h0.a_2 node, Object value);
    }
}
