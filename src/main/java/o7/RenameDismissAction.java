package o7;

import app.vmdetail.CancelRenameEvent;

/**
 * The release build's merged no-argument lambdas of the app (under this package's name), chosen by kind:
 * - 20: the rename dialog's dismiss: CancelRenameEvent goes to onEvent.
 */
public final class RenameDismissAction implements ya.a_2 {
    public final int kind;
    public final Object onEvent;

    public RenameDismissAction(int kind, Object onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        switch (kind) {
            case 20:
                ((kotlin.jvm.functions.Function1) onEvent).invoke(CancelRenameEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("RenameDismissAction kind " + kind + " is not written");
        }
    }
}
