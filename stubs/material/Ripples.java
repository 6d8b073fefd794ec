// A readable alias of androidx.compose.material3.RippleKt, as material.CornerShapes.
package material;

public final class Ripples extends CornerShapes {
    private Ripples() {
    }
}
