// The release build's name of foundation.layout's internal OffsetNode as SwitchLambda kind 14's placement reads it:
// x1/y1 the offset in dp, z1 whether it follows the layout direction. Compose's own node is internal, so nothing
// creates one here; the fields are what the placement reads.
package app.insets;

@SuppressWarnings("ClassName")
public class i1_2 {
    public float x1;
    public float y1;
    public boolean z1;
}
