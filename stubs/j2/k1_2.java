// Stand-in: an R8 holder of androidx.compose.ui.layout whose int field b app/textfield/LayoutActions kind 0 reads into
// a local it never uses; nothing creates that kind. The value is a placeholder.
package j2;

@SuppressWarnings("ClassName")
public final class k1_2 {
    public static final int b = 0;

    private k1_2() {
    }
}
