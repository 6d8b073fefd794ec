// Stand-in for the view DispatchRunnable2 kind 3 replays a pending touch event on (its pending event, its
// touch source and the replay call). Nothing in this program builds that kind or a TouchView.
package touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public abstract class TouchView extends View {
    public MotionEvent pendingEvent;
    public long touchSource;

    protected TouchView(Context context) {
        super(context);
    }

    public abstract void dispatchTouch(MotionEvent event, int action, long source, boolean forceHover);
}
