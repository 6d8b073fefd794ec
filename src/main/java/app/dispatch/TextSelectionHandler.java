/*
 * Selection callback whose behaviour is chosen by kind, all acting on one q0.u0_2 controller. Kind
 * 0 wraps the controller in an a0.o0_2, and kind 1 calls controller.r(). Any other kind computes a
 * rectangle around the two selection handles from controller.d's coordinates and the line tops at
 * the selection ends, then maps it into the coordinates passed in.
 */
package app.dispatch;

public final class TextSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final q0.u0_2 state;

    public TextSelectionHandler(q0.u0_2 controller, int k) {
        this.kind = k;
        this.state = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        q0.u0_2 controller = this.state;
        switch (kind) {
            case 0:
                androidx.compose.runtime.DisposableEffectScope event = (androidx.compose.runtime.DisposableEffectScope) obj;
                return new a0.o0_2(6, controller);
            case 1:
                r1.a_2 position = new r1.a_2(r1.a_2.unbox(obj));
                controller.r();
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                b1_2 cursor = controller.d;
                androidx.compose.ui.geometry.Rect empty = androidx.compose.ui.geometry.Rect.Companion.getZero();
                androidx.compose.ui.geometry.Rect result;
                // A missing controller.d, or one with p set, leaves the local rect as Rect.Zero,
                // but what is returned is still decided by the final check at the end.
                if (cursor != null) {
                    if (cursor.p) {
                        cursor = null;
                    }
                    if (cursor != null) {
                        i2_2 writer = controller.b;
                        long packed = controller.n().b;
                        int rangeC = w2.n0_2.c;
                        // controller.n().b packs the selection start in the high 32 bits and the
                        // end in the low 32 bits; for example, 0x0000000300000008 gives start 3
                        // and end 8. Both values reach the writer before any position is read.
                        int start = (int) (packed >> 32);
                        writer.a(start);
                        i2_2 writer2 = controller.b;
                        int end = (int) (controller.n().b & 0xffffffffL);
                        writer2.a(end);
                        b1_2 cursorA = controller.d;
                        long startRight = 0L;
                        androidx.compose.ui.layout.LayoutCoordinates startCoordinates;
                        long startLeft;
                        // When controller.d or its c() is missing, the handle stays at 0L, which
                        // reads as x 0.0 and y 0.0 and still takes part in the min and max below.
                        if (cursorA != null && (startCoordinates = cursorA.c()) != null) {
                            startLeft = startCoordinates.Q(controller.l(true));
                        } else {
                            startLeft = 0L;
                        }
                        b1_2 cursorB = controller.d;
                        if (cursorB != null) {
                            androidx.compose.ui.layout.LayoutCoordinates endCoordinates = cursorB.c();
                            if (endCoordinates != null) {
                                startRight = endCoordinates.Q(controller.l(false));
                            }
                        }
                        b1_2 cursorC = controller.d;
                        float zero = 0.0F;
                        androidx.compose.ui.layout.LayoutCoordinates topCoordinates;
                        float minTop;
                        // Packs (0, top) into an offset, converts it and reads back the y part
                        if (cursorC != null && (topCoordinates = cursorC.c()) != null) {
                            // The line top is read through cursor, captured at the start, while
                            // the coordinates come from the current controller.d; with no loader
                            // the top is 0.0.
                            c2_2 loader = cursor.d();
                            float lineTop = loader != null ? loader.a.c(start).b : 0.0F;
                            minTop = Float.intBitsToFloat((int) (topCoordinates.Q((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                        } else {
                            minTop = 0.0F;
                        }
                        b1_2 cursorD = controller.d;
                        if (cursorD != null) {
                            androidx.compose.ui.layout.LayoutCoordinates bottomCoordinates = cursorD.c();
                            if (bottomCoordinates != null) {
                                c2_2 loader = cursor.d();
                                float lineTop = loader != null ? loader.a.c(end).b : 0.0F;
                                zero = Float.intBitsToFloat((int) (bottomCoordinates.Q((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        int startHi = (int) (startLeft >> 32);
                        float startLeftF = Float.intBitsToFloat(startHi);
                        int endHi = (int) (startRight >> 32);
                        // Left and right are the smaller and larger x of the two handle positions,
                        // and top is the smaller of the two converted line tops.
                        float minLeft = Math.min(startLeftF, Float.intBitsToFloat(endHi));
                        float maxRight = Math.max(Float.intBitsToFloat(startHi), Float.intBitsToFloat(endHi));
                        float minBottom = Math.min(minTop, zero);
                        float maxBottom = Math.max(Float.intBitsToFloat((int) (startLeft & 0xffffffffL)), Float.intBitsToFloat((int) (startRight & 0xffffffffL)));
                        // The bottom is the larger handle y plus 25 times cursor.a.g.a(); for
                        // example, a y of 100 and an a() of 2.0 give 150.
                        float bottom = cursor.a.g.a() * 25 + maxBottom;
                        result = new androidx.compose.ui.geometry.Rect(minLeft, minBottom, maxRight, bottom);
                    } else {
                        result = empty;
                    }
                } else {
                    result = empty;
                }
                // Null is returned when controller.d or its c() is null at this point. Rect.Zero
                // is returned when either set of coordinates is detached. Otherwise result.d() is
                // converted through coordinates.d against j2.z_2.h of the c() coordinates and
                // combined with result.c() in VmUtils.d.
                b1_2 cursorE = controller.d;
                if (cursorE != null) {
                    androidx.compose.ui.layout.LayoutCoordinates rootCoordinates = cursorE.c();
                    if (rootCoordinates != null) {
                        if (rootCoordinates.isAttached() && coordinates.isAttached()) {
                            long packedRect = result.d();
                            empty = app.solvoza.util.VmUtils.d(coordinates.d(j2.z_2.h(rootCoordinates), packedRect), result.c());
                        }
                        return empty;
                    }
                }
                return null;
        }
    }
}
