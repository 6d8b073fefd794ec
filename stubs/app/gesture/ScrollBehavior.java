// A readable alias of androidx.compose.foundation.gestures.FlingBehavior, as NavigationUi's lazy grid names it.
package app.gesture;

public interface ScrollBehavior extends androidx.compose.foundation.gestures.FlingBehavior {
}
