package app.ui.common;

/**
 * The home list's dismiss callbacks: each sends one fixed event to the list's onEvent. Kinds 6 (the
 * rename dialog's dismiss) and 8 (the deletion dialog's cancel) close the open dialog
 * (vmlist.BumpRevision clears the VM being renamed and the deletion target); kind 7 is the
 * readiness banner's dismiss, which stores the dismissal (vmlist.RefreshPreviews, PreviewScaleJob kind 3).
 */
public final class CallbackLambdas implements ya.a_2 {
    public final int kind;
    public final ya.c_2 onEvent;

    public CallbackLambdas(int kind, ya.c_2 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 7:
                this.onEvent.g(vmlist.RefreshPreviews.INSTANCE);
                break;
            default:
                this.onEvent.g(vmlist.BumpRevision.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
