// Part p17: thin library-name class, named by app.diskcache.DispatchingFunction kind 19 (a release-build copy of a
// library border node that nothing in this program builds):
// a draw transform (translate, scale about a pivot).
package n5;

public abstract class a_2 {
    public abstract void v(float left, float top);

    public abstract void t(float scaleX, float scaleY, long pivot);
}
