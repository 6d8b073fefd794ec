/*
 * Turns four-float gesture callbacks from the overlay into controller calls, picking the branch by
 * index. Index 0 handles a ball drag: it converts pixels to dp and dispatches an AppInventory with
 * a drop-zone flag. Index 2 resizes the window from accumulated movement, and the other indices
 * forward the first two floats to onDrag. Branches 0 and 2 act only while the controller's
 * stateFlow holds a WindowState.
 */
package app.floatwindow;

import app.solvoza.util.VmUtils;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;

public final class SurfaceDragHandler implements ya.g_2 {
    public final int index;
    public final OverlayHost viewModel;

    public SurfaceDragHandler(OverlayHost overlayHost, int i) {
        this.index = i;
        this.viewModel = overlayHost;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.index) {
            // Only the third and fourth floats are read here, as x and y in pixels; the first two
            // are only cast.
            case 0:
                ((Float) obj).getClass();
                ((Float) obj2).getClass();
                float floatValue3 = ((Float) obj3).floatValue();
                float floatValue4 = ((Float) obj4).floatValue();
                VmFloatController vmFloatController = this.viewModel.controller;
                float f = ((VmFloatService) vmFloatController.sdkClient.service).getResources().getDisplayMetrics().density;
                Object value = vmFloatController.stateFlow.getValue();
                WindowState windowState = value instanceof WindowState ? (WindowState) value : null;
                if (windowState != null) {
                    // Positions are converted to dp and offset by half the ball size
                    int i = (int) (floatValue4 / f);
                    int i1 = (int) (floatValue3 / f) - 23;
                    int i2 = i - 23;
                    boolean inDropZone = i >= windowState.screenSize.height - 128;
                    vmFloatController.dispatch(new AppInventory(i1, i2, inDropZone));
                    vmFloatController.scheduleHide();
                }
                return ka.r_2.a;
            case 1:
                // Forwards the first two floats to onDrag and ignores the third; the default
                // branch does the same.
                float floatValue5 = ((Float) obj).floatValue();
                float floatValue6 = ((Float) obj2).floatValue();
                ((Float) obj3).getClass();
                this.viewModel.controller.onDrag(floatValue5, floatValue6);
                return ka.r_2.a;
            case 2:
                float floatValue7 = ((Float) obj).floatValue();
                float floatValue8 = ((Float) obj2).floatValue();
                ((Float) obj3).getClass();
                VmFloatController vmFloatController2 = this.viewModel.controller;
                Object value2 = vmFloatController2.stateFlow.getValue();
                WindowState windowState2 = value2 instanceof WindowState ? (WindowState) value2 : null;
                if (windowState2 != null) {
                    GestureState gestureState = vmFloatController2.dragAccumulator;
                    float aspectRatio = windowState2.aspectRatio;
                    // Each move is divided by the value from gestureState.owner and added to
                    // running totals that carry over between calls, so the width is always
                    // measured from baseScale rather than from the last event.
                    gestureState.scale = (floatValue7 / ((Number) gestureState.owner.get()).floatValue()) + gestureState.scale;
                    gestureState.rotation = (floatValue8 / ((Number) gestureState.owner.get()).floatValue()) + gestureState.rotation;
                    float scaledRotation = gestureState.rotation * aspectRatio;
                    // The larger of the two accumulated movements decides the new width
                    float delta = Math.abs(gestureState.scale) >= Math.abs(scaledRotation) ? gestureState.scale : scaledRotation;
                    // Example: baseScale 300, scale 12, rotation 5 and aspectRatio 2 give
                    // scaledRotation 10. So delta is 12 and the new width is 312.
                    vmFloatController2.dispatch(new ResizeToWidth(VmUtils.roundFloatToInt(gestureState.baseScale + delta)));
                }
                return ka.r_2.a;
            default:
                float floatValue9 = ((Float) obj).floatValue();
                float floatValue10 = ((Float) obj2).floatValue();
                ((Float) obj3).getClass();
                this.viewModel.controller.onDrag(floatValue9, floatValue10);
                return ka.r_2.a;
        }
    }
}
