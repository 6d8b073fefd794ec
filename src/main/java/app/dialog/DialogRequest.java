package app.dialog;

import kotlin.jvm.functions.Function0;

/** A dialog to show: its content (null for none) and what runs when it is dismissed (MultiTask kind 24). */
public class DialogRequest {
    public final Object content;
    public final Function0 onDismiss;

    public DialogRequest(Object content, Function0 onDismiss) {
        this.content = content;
        this.onDismiss = onDismiss;
    }
}
