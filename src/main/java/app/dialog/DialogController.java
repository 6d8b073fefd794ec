package app.dialog;

import androidx.compose.runtime.MutableState;

/** The dialog being shown, if any; MultiTask kind 24 dismisses it. */
public class DialogController {
    public final MutableState dialogState;
    public final DialogHostState hostState;

    public DialogController(MutableState dialogState, DialogHostState hostState) {
        this.dialogState = dialogState;
        this.hostState = hostState;
    }

    public DialogRequest currentDialog() {
        return (DialogRequest) dialogState.getValue();
    }
}
