// Part p17: thin library-name class, named by app.diskcache.DispatchingFunction kind 19 (a release-build copy of a
// library border node that nothing in this program builds):
// the draw params (density, layout direction, canvas, size).
package u1;

public final class a_2 {
    public Object a;
    public androidx.compose.ui.unit.LayoutDirection b;
    public s1.r_2 c;
    public long d;
}
