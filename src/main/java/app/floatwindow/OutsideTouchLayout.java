/*
 * A FrameLayout that passes ordinary touches on to its children but intercepts ACTION_OUTSIDE
 * events (action 4). For each such event it reports the event's down time to the onOutside
 * callback and consumes the event, so children never see it.
 */
package app.floatwindow;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class OutsideTouchLayout extends FrameLayout {
    public final ya.c_2 onOutside;

    public OutsideTouchLayout(Context context, ya.c_2 function1) {
        super(context);
        za.j_2.g(context, "context");
        za.j_2.g(function1, "onOutside");
        this.onOutside = function1;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        za.j_2.g(event, "event");
        if (event.getActionMasked() != 4) {
            return super.dispatchTouchEvent(event);
        }
        Long downTime = event.getDownTime();
        onOutside.g(downTime);
        return true;
    }
}
