/*
 * Computes a position for a Density offset lambda from two animated start values, fixed sizes and
 * spacing, a layout int and a packed pair read from offsetState, leaving the arithmetic to
 * AddressUtil.computeOffset. Each g call rereads the animated and state values.
 */
package app.solvoza;

import background.AddressUtil;

public final class OffsetCalculator implements ya.c_2 {
	public final int sizeX;
	public final int padding;
	public final int margin;
	public final androidx.compose.animation.core.Animatable startX;
	public final androidx.compose.animation.core.Animatable startY;
	public final androidx.compose.runtime.MutableIntState layoutInfo;
	public final int anchor;
	public final androidx.compose.runtime.MutableState offsetState;
	public final int offsetX;
	public final int offsetY;
	public final int sizeY;

	public OffsetCalculator(androidx.compose.animation.core.Animatable startX, androidx.compose.animation.core.Animatable startY, int sizeX, int sizeY, int padding,
					 int anchor, int margin, int offsetX, int offsetY, androidx.compose.runtime.MutableIntState layoutInfo, androidx.compose.runtime.MutableState offsetState) {
		super();
		this.startX = startX;
		this.startY = startY;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.padding = padding;
		this.anchor = anchor;
		this.margin = margin;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.layoutInfo = layoutInfo;
		this.offsetState = offsetState;
	}

	@Override
	public final Object g(Object receiver) {
		za.j_2.g((androidx.compose.ui.unit.Density) receiver, "$this$offset");
		float startXValue = ((Number) this.startX.getValue()).floatValue();
		float startYValue = ((Number) this.startY.getValue()).floatValue();
		int layoutValue = this.layoutInfo.getIntValue();
		// The high 32 bits of the state's long are used as width and the low 32 bits as height:
		// width 400, height 800, offsetX 16 and offsetY 24 pass 384 and 776.
		int width = (int) (((i3.l_2) this.offsetState.getValue()).a >> 32);
		int horizontalOffset = this.offsetX;
		int adjustedHeight = (int) (((i3.l_2) this.offsetState.getValue()).a & 0xffffffffL) - this.offsetY;
		PositionResult posResult = AddressUtil.computeOffset(startXValue, startYValue, this.sizeX, this.sizeY, layoutValue, this.padding, this.anchor, this.margin, width - horizontalOffset, adjustedHeight);

		// pack x into the high and y into the low 32 bits
		long packed = (long) posResult.x << 32 | posResult.y & 0xffffffffL;
		// The mask keeps a negative y from sign-extending: without it, y = -5 would set every high
		// bit and erase x.
		return new i3.j_2(packed);
	}
}
