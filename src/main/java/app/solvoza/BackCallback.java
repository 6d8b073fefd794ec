/*
 * Back-press handler that routes on kind: 0 calls a() on a ScreenActionTask, 1 calls g with this
 * callback on an a_2 payload, and any other kind pops the NavHostController back stack.
 */
package app.solvoza;

import androidx.activity.OnBackPressedCallback;
import m3.a_2;
import s4.g0_2;

/** Back-press callback that dispatches to its target according to its kind. */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object payload;

    /**
     * Starts disabled, so it gets no back presses until it is enabled; the two-argument
     * constructor starts enabled.
     */
    public BackCallback(androidx.navigation.NavHostController panel) {
        super(false);
        this.kind = 2;
        this.payload = panel;
    }

    public BackCallback(int i, Object target) {
        super(true);
        this.kind = i;
        this.payload = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0: {
                ((ScreenActionTask) this.payload).a();
                return;
            }
            case 1: {
                ((a_2) this.payload).g(this);
                return;
            }
            default: {
                ((androidx.navigation.NavHostController) this.payload).popBackStack();
            }
        }
    }
}
