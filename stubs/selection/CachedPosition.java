// The release build's form of foundation's TextPreparedSelectionState as the first-commit text-field copies
// read it (app.floatwindow.ComposeLambda kind 6): the x position kept across vertical cursor moves, null when unset.
package selection;

public final class CachedPosition {
    public Float value;
}
