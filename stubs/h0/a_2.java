// Part p17: thin library-name class (a modifier node that takes a block), named by app.diskcache.DispatchingFunction kinds 7 and 8.
package h0;

public abstract class a_2 {
}
