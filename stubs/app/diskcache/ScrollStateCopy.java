// Thin stand-in for the fields app.diskcache.DispatchingFunction kind 20 reads (a release-build copy of a
// scroll state's delta step, whose real fields are private to the library). Nothing in this program builds that kind.
package app.diskcache;

import androidx.compose.runtime.MutableIntState;

public final class ScrollStateCopy {
    public MutableIntState a;
    public float f;
    public MaxValue e;

    /** The largest scroll value. */
    public interface MaxValue {
        float g();
    }
}
