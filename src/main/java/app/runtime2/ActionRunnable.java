/*
 * Wraps a refresh of an SdCardAction as a no-argument callback.
 */
package app.runtime2;

public final class ActionRunnable implements ya.a_2 {
    public final int kind;
    public final SdCardAction target;

    public ActionRunnable(SdCardAction target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        // Every kind, 0 or otherwise, calls refresh once and then returns the unit value.
        switch (this.kind) {
            case 0:
                this.target.refresh();
                break;
            default:
                this.target.refresh();
                break;
        }
        return ka.r_2.a;
    }
}
