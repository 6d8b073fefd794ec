// The release build's name for androidx.compose.ui.unit's InlineClassHelperKt (its argument check).
package i3;

public final class i_2 {
    private i_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
