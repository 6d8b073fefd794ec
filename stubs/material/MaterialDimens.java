// A readable alias of androidx.compose.material3.ButtonDefaults: MinHeight (dp).
package material;

public final class MaterialDimens {
    public static final float MinHeight = ButtonSizes.MinHeight;

    private MaterialDimens() {
    }
}
