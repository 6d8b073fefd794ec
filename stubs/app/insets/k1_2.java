// The release build's name of foundation.layout's internal OffsetPxNode as SwitchLambda kind 15's placement reads it:
// x1 the offset block (density scope to a packed IntOffset), y1 whether it follows the layout direction. Compose's own
// node is internal, so nothing creates one here.
package app.insets;

@SuppressWarnings("ClassName")
public class k1_2 {
    public kotlin.jvm.functions.Function1 x1;
    public boolean y1;
}
