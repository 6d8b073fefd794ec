/*
 * Wraps a no-argument callback as a one-argument function, with the behaviour chosen by mode. Most
 * modes ignore or only unbox the argument, run the callback and return ka.r_2.a. Modes 4 and 10
 * return the callback's result. Mode 5 runs it only on resume, and mode 9 turns its value into
 * progress-bar semantics.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;

public final class CallbackAction implements ya.c_2 {

    /**
     * Values outside 0 to 10 fall into the default branch, which expects a KeyboardActionScope
     * argument.
     */
    public final int mode;

    public final ya.a_2 callback;

    public CallbackAction(int i7, ya.a_2 function0) {
        this.mode = i7;
        this.callback = function0;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.callback.a();
                return ka.r_2.a;
            case 1:
                ((Boolean) obj).booleanValue();
                this.callback.a();
                return ka.r_2.a;
            case 2:
                ((Boolean) obj).booleanValue();
                this.callback.a();
                return ka.r_2.a;
            case 3:
                ((Boolean) obj).booleanValue();
                this.callback.a();
                return ka.r_2.a;
            case 4:
                return (r1.a_2) this.callback.a();
            case 5:
                Lifecycle.Event event = (Lifecycle.Event) obj;
                za.j_2.g(event, "event");
                // Only ON_RESUME runs the callback; every other lifecycle event is ignored.
                if (event == Lifecycle.Event.ON_RESUME) {
                    this.callback.a();
                }
                return ka.r_2.a;
            case 6:
                this.callback.a();
                return ka.r_2.a;
            case 7:
                this.callback.a();
                return ka.r_2.a;
            case 8:
                this.callback.a();
                return ka.r_2.a;
            case 9:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                // In this mode the callback must return a Float. Values outside 0..1 are passed to
                // ProgressBarRangeInfo without clamping.
                Object value = this.callback.a();
                // NaN progress is reported as 0
                Float fValueOf = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                float fFloatValue2 = fValueOf != null ? fValueOf.floatValue() : 0.0F;
                kotlin.ranges.ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.0F, 1.0F);
                t2.x_2.e(semantics, new androidx.compose.ui.semantics.ProgressBarRangeInfo(fFloatValue2, range, 0));
                return ka.r_2.a;
            case 10:
                ((Float) obj).floatValue();
                // The incoming Float is ignored, and the callback's number is returned as a float.
                return ((Number) this.callback.a()).floatValue();
            default:
                za.j_2.g((androidx.compose.foundation.text.KeyboardActionScope) obj, "$this$KeyboardActions");
                this.callback.a();
                return ka.r_2.a;
        }
    }
}
