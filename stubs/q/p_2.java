// Part p17: thin library-name class, named by app.diskcache.DispatchingFunction kind 19 (a release-build copy of a
// library border node that nothing in this program builds):
// the border's cached bitmap, canvas, draw params and path.
package q;

public final class p_2 {
    public s1.f_2 a;
    public s1.b_2 b;
    public u1.b_2 c;
    public androidx.compose.ui.graphics.AndroidPath d;
}
