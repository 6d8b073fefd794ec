package app.solvoza;

import kotlin.Unit;

/**
 * The text dialog's send action (kind 1): hands the typed text to the screen as a {@link SubmitTextAction},
 * to the guest's input method when the dialog is in input-method mode, else by the clipboard.
 */
public final class EditorChangeEvent implements ya.a_2 {
    public final ya.c_2 onSubmit;
    public final String text;
    public final boolean toInput;
    public final int kind;

    public EditorChangeEvent(ya.c_2 onSubmit, String text, boolean toInput, int kind) {
        this.onSubmit = onSubmit;
        this.text = text;
        this.toInput = toInput;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind != 1) {
            throw new IllegalStateException("EditorChangeEvent kind " + this.kind);
        }
        this.onSubmit.g(new SubmitTextAction(this.text, this.toInput));
        return Unit.INSTANCE;
    }
}
