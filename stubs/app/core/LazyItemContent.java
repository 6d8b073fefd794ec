// Stand-in for a name that only a dead kind of app.core.DispatchLambda calls (kind 0, a lazy list item's
// restart). Nothing in this program builds that kind.
package app.core;

public final class LazyItemContent {
    private LazyItemContent() {
    }

    public static void renderItem(Object provider, Object key, int index, Object content, Object composer, int changed) {
        throw new UnsupportedOperationException("DispatchLambda kind 0 is not built in this program");
    }
}
