package deviceinfo;

import app.device.ui.EventRefresh;

/**
 * The device-info page's retry after a failed read (SolvoZaContent2): it sends EventRefresh to [onAction], on which
 * the page reads the identity again. [kind] is the release build's case of its merged click lambdas (25).
 */
public final class RetryAction implements ya.a_2 {
    public final int kind;
    public final ya.c_2 onAction;

    public RetryAction(int kind, ya.c_2 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public Object a() {
        onAction.g(EventRefresh.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
