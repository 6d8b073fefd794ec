// Part p16: stand-in for a name that only a dead kind of app.core.DispatchLambda calls (kind 1, a saveable item's
// restart). Nothing in this program builds that kind.
package app.core;

public abstract class ItemStateProvider {
    public void provide(Object key, Object content, Object composer, int changed) {
        throw new UnsupportedOperationException("DispatchLambda kind 1 is not built in this program");
    }
}
