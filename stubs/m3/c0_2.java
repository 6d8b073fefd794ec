// The release build's name of androidx.compose.ui.window.PopupPositionProvider (the tooltip's position provider that
// app.runtime.DispatchLambda kind 9 hands to t0.i_2.a); nothing creates that kind.
package m3;

@SuppressWarnings("ClassName")
public interface c0_2 extends androidx.compose.ui.window.PopupPositionProvider {
}
