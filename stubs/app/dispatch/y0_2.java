// Part p17: thin library-name interface (the keyboard action scope), named by app.diskcache.DispatchingFunction kind 15.
package app.dispatch;

public interface y0_2 extends androidx.compose.foundation.text.KeyboardActionScope {
}
