package app.confirm;

import androidx.compose.runtime.MutableState;
import app.session.SessionHandle;
import kotlin.Unit;

/**
 * The confirm button of the plugin changes dialog: the dialog is marked confirmed (so it hides), the session it
 * belongs to is closed, and the changes are confirmed. index is the dialog's position in its list.
 */
public final class ConfirmAction implements ya.a_2 {
    private final SessionHandle session;
    private final ya.a_2 onConfirm;
    private final int index;
    private final MutableState confirmed;
    private final ya.a_2 onDismiss;

    public ConfirmAction(SessionHandle session, ya.a_2 onConfirm, int index, MutableState confirmed, ya.a_2 onDismiss) {
        this.session = session;
        this.onConfirm = onConfirm;
        this.index = index;
        this.confirmed = confirmed;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object a() {
        confirmed.setValue(Boolean.TRUE);
        if (session != null) {
            session.close();
        }
        onConfirm.a();
        return Unit.INSTANCE;
    }
}
