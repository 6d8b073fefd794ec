// Thin library-name class (a text context menu's data node and the function it holds), named by
// app.diskcache.DispatchingFunction kind 9. Nothing in this program builds one.
package app.actions;

public abstract class TextContextMenuDataNode implements l2.e2_2 {
    public Object x1;
}
