// Thin library-name interface (a traversable modifier node), named by app.diskcache.DispatchingFunction kind 9.
package l2;

public interface e2_2 extends androidx.compose.ui.node.TraversableNode {
}
