/*
 * Records a view's new height on the overlay host. When the height changes to a positive value, it
 * re-renders with the host's last saved flag and UI pair.
 */
package app.floatwindow;

import android.view.View;
import kotlin.Pair;

public final class HeightChangeListener implements View.OnLayoutChangeListener {

	public final OverlayHost host;

	public HeightChangeListener(OverlayHost overlayHost) {
		this.host = overlayHost;
	}

	@Override
	public final void onLayoutChange(View v, int left, int top, int right, int bottom,
			int oldLeft, int oldTop, int oldRight, int oldBottom) {
		int newHeight = bottom - top;
		// Zero or negative heights, and an unchanged height, return early, so render runs once per
		// real change; nothing renders before a lastState has been saved.
		if (newHeight > 0 && newHeight != this.host.contentHeight) {
			this.host.contentHeight = newHeight;
			Pair pair = this.host.lastState;
			if (pair != null) {
				this.host.render((MutableFlag) pair.getFirst(), (VmFloatUi) pair.getSecond());
			}
		}
	}
}
