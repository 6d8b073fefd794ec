// Part p17: thin library-name class (an outline held as a path), named by app.diskcache.DispatchingFunction kind 19.
package s1;

public final class i0_2 {
    public androidx.compose.ui.graphics.AndroidPath f;
}
