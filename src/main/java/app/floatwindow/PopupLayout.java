/*
 * Builds window layout params from the current FloatWindowState, and kind picks one of four
 * overlays. Kind 0 is the floating ball, kind 1 a handle at the window's top-right, kind 2 a popup
 * offset from the window's left side, and the default a panel at the origin. Positions are worked
 * out in unscaled units and passed through OverlayHost.scale before createLayoutParams$default
 * builds the params. Each call reads the state afresh.
 */
package app.floatwindow;

import android.view.WindowManager;
import app.style.Dimens;
import app.style.StatusDefaults;
import app.vm2.FileHelpers;
import app.solvoza.PositionResult;
import app.solvoza.util.VmUtils;
import background.AddressUtil;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class PopupLayout implements ya.a_2 {
    public final int kind;
    public final OverlayHost host;
    public final FloatWindowState state;

    public PopupLayout(OverlayHost overlayHost, FloatWindowState floatWindowState, int i) {
        this.kind = i;
        this.host = overlayHost;
        this.state = floatWindowState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                FloatWindowState windowState = this.state;
                DragState dragState = windowState.dragState;
                BallPosition ballPosition = windowState.ballPosition;
                DraggingBallState draggingBallState = dragState instanceof DraggingBallState ? (DraggingBallState) dragState : null;
                int ballSize = VmUtils.roundFloatToInt(StatusDefaults.defaultSpacing);
                // The ball window is ballSize square while the ball is taken as 46 wide, so the
                // window shifts up and left by half the difference; a ballSize of 56 gives an
                // inset of 5, and integer division drops an odd half.
                int inset = (ballSize - 46) / 2;
                OverlayHost overlayHost = this.host;
                WindowManager.LayoutParams layoutParams;
                if (draggingBallState != null) {
                    layoutParams = OverlayHost.createLayoutParams$default(overlayHost, overlayHost.scale(draggingBallState.posX - inset), overlayHost.scale(draggingBallState.posY - inset), overlayHost.scale(ballSize), overlayHost.scale(ballSize), 112);
                } else {
                    // When tucked, the ball moves further out past its edge: left by tuckOffset on
                    // LEFT and right by it on RIGHT.
                    int tuckOffset = ballPosition.tucked ? VmUtils.roundFloatToInt(15.333334f) : 0;
                    int ordinal = ballPosition.edge.ordinal();
                    int x;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // With a host width of 400, an inset of 5 and no tuck, RIGHT gives x =
                        // 339, while LEFT gives x = 10 - 5 = 5.
                        x = ((windowState.hostArea.width - 56) - inset) + tuckOffset;
                    } else {
                        x = (10 - inset) - tuckOffset;
                    }
                    layoutParams = OverlayHost.createLayoutParams$default(overlayHost, overlayHost.scale(x), overlayHost.scale(ballPosition.y - inset), overlayHost.scale(ballSize), overlayHost.scale(ballSize), 112);
                }
                return layoutParams;
            }
            case 1: {
                FloatWindowState windowState = this.state;
                FloatBounds floatBounds = windowState.bounds;
                // The handle is at most 46 wide and ends at the window's right edge; bounds x 100
                // with width 200 give handleX 254, while a width of 30 gives handleX 100.
                int handleWidth = Math.min(floatBounds.width, 46);
                int handleX = (floatBounds.x + floatBounds.width) - handleWidth;
                int handleY = floatBounds.y;
                OverlayHost overlayHost = this.host;
                float scaledX = overlayHost.scale(handleX);
                float scaledY = overlayHost.scale(handleY);
                int scaledWidth = overlayHost.scale(handleWidth);
                int scaledHeight = overlayHost.scale(VmUtils.roundFloatToInt(Dimens.Dimen055));
                int cachedIndex = overlayHost.contentHeight;
                int margin = overlayHost.scale(8);
                HostArea hostArea = windowState.hostArea;
                // clampPosition gets a scaled margin of 8 and the host area running from its top
                // inset down to its height minus its bottom inset.
                PositionResult position = AddressUtil.clampPosition(scaledX, scaledY, scaledWidth, scaledHeight, cachedIndex, margin, 0, overlayHost.scale(hostArea.top), overlayHost.scale(hostArea.width), overlayHost.scale(hostArea.height - hostArea.bottom));
                // A width and height of -2 are WindowManager.LayoutParams.WRAP_CONTENT, so the
                // window sizes itself to its content.
                return OverlayHost.createLayoutParams$default(overlayHost, position.posX, position.posY, -2, -2, 80);
            }
            case 2: {
                FloatWindowState windowState = this.state;
                FloatBounds floatBounds = windowState.bounds;
                int x = floatBounds.x + 34;
                int maxX = windowState.hostArea.width - 168;
                // The upper bound is applied first and the lower one last, so a host narrower than
                // 168 makes maxX negative and x ends at 0.
                if (x > maxX) {
                    x = maxX;
                }
                if (x < 0) {
                    x = 0;
                }
                OverlayHost overlayHost = this.host;
                int scaledX = overlayHost.scale(x);
                int y = floatBounds.y;
                // width / 160 is clamped to [0.5, 1] and multiplied by 32, so a width of 80 gives
                // 16, 120 gives 24 and 320 gives 32.
                int offsetY = VmUtils.roundFloatToInt(FileHelpers.coerceInFloat((float) floatBounds.width / 160, 0.5f, 1.0f) * 32);
                return OverlayHost.createLayoutParams$default(overlayHost, scaledX, overlayHost.scale(offsetY + y), -2, -2, 80);
            }
            default: {
                // The panel is Dimen095 wide but never wider than the host width minus 28.
                int width = Math.min(VmUtils.roundFloatToInt(Dimens.Dimen095), this.state.hostArea.width - 28);
                OverlayHost overlayHost = this.host;
                return OverlayHost.createLayoutParams$default(overlayHost, 0, 0, overlayHost.scale(width), -2, 16);
            }
        }
    }
}
