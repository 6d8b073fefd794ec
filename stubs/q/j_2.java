// The release build's name of foundation's internal Android edge-effect overscroll effect, made by ActionFunction
// kind 4 only when an overscroll configuration (k1_2) is provided, which nothing does here; it keeps what it was
// made with.
package q;

@SuppressWarnings("ClassName")
public class j_2 {
    public final android.content.Context context;
    public final androidx.compose.ui.unit.Density density;
    public final long color;
    public final w.s1_2 padding;

    public j_2(android.content.Context context, androidx.compose.ui.unit.Density density, long color, w.s1_2 padding) {
        this.context = context;
        this.density = density;
        this.color = color;
        this.padding = padding;
    }
}
