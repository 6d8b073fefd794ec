// The release build's name of foundation.layout's internal padding/offset node as SwitchLambda kind 16's placement
// reads it: x1/y1 the offset in dp, B1 whether it follows the layout direction. Compose's own node is internal, so
// nothing creates one here.
package w;

@SuppressWarnings("ClassName")
public class m1_2 {
    public float x1;
    public float y1;
    public boolean B1;
}
