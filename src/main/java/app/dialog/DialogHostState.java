package app.dialog;

/** The state of the host a dialog's content is shown in; reset when the dialog goes. */
public interface DialogHostState {
    void reset();
}
