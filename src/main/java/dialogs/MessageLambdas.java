package dialogs;

/**
 * The release build's merged message callbacks: each sends one fixed event to the screen's onEvent. Kind 13 is the
 * home list's snackbar having shown its message (ui.ContentLambdas kind 4): the list clears it
 * (vmlist.ReadinessDismissed).
 */
public final class MessageLambdas implements ya.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEvent;

    public MessageLambdas(int kind, kotlin.jvm.functions.Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object a() {
        this.onEvent.invoke(vmlist.ReadinessDismissed.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
