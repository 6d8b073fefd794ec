// The marker parameter of app.floatwindow.ComposeLambda's kind-17 constructor (the release build's
// constructor selector; it carries nothing).
package scroll;

public final class ScrollMarker {
}
