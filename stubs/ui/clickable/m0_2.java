// Part p26: thin library-name class (a traversable gesture node and the function it holds), named by
// app.coroutines.ActionMapper kind 20. Nothing in this program builds one.
package ui.clickable;

public abstract class m0_2 implements l2.e2_2 {
    public Object x1;
}
