/*
 * Wraps a ya.a_2 action as a Runnable, together with an index fixed at construction.
 */
package app.floatwindow;

public final class DispatchRunnable implements Runnable {
    public final ya.a_2 action;
    public final int index;

    public DispatchRunnable(int i, ya.a_2 action) {
        this.index = i;
        this.action = action;
    }

    @Override
    public final void run() {
        // Every branch, including default, calls action.a() once and returns, so the index never
        // changes the outcome: an index of 0 and one of 99 behave alike.
        switch (this.index) {
            case 0:
                this.action.a();
                return;
            case 1:
                this.action.a();
                return;
            case 2:
                this.action.a();
                return;
            case 3:
                this.action.a();
                return;
            case 4:
                this.action.a();
                return;
            case 5:
                this.action.a();
                return;
            default:
                this.action.a();
                return;
        }
    }
}
