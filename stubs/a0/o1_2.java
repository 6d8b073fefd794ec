// Part p38j: the touch handler VmComposableLambda kind 0 hands pointerInteropFilter for its press effect, written from
// that caller and its names (the press state, the touch slop and the dependencies it was built with): a touch down is
// the press, a lift, a cancel or a move past the touch slop its release. It claims the touch down (as an Android touch
// handler must, to be handed the rest of the gesture).
package a0;

import android.view.MotionEvent;
import app.floatwindow.PressState;

@SuppressWarnings("ClassName")
public final class o1_2 implements ya.c_2 {
    public final Object press;
    public final float slop;
    public final Object deps;
    public final int kind;
    private float downX;
    private float downY;

    public o1_2(Object press, float slop, Object deps, int kind) {
        this.press = press;
        this.slop = slop;
        this.deps = deps;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope) {
        MotionEvent event = (MotionEvent) scope;
        PressState state = (PressState) this.press;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                state.pressedAtMillis = event.getEventTime();
                state.releasedAtMillis = 0L;
                return Boolean.TRUE;
            case MotionEvent.ACTION_MOVE:
                if (state.releasedAtMillis == 0L && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    state.releasedAtMillis = event.getEventTime();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state.releasedAtMillis == 0L) {
                    state.releasedAtMillis = event.getEventTime();
                }
                break;
            default:
                break;
        }
        return Boolean.FALSE;
    }
}
