package requests;

/**
 * A permission step's state as its allow action reads it (app.activation2.PermissionAction kind 0): what runs when
 * the permission is refused at runtime, so the step asks for it (onDenied, a Function0).
 */
public class CallbackHolder {
    public final kotlin.jvm.functions.Function0 onDenied;

    public CallbackHolder(kotlin.jvm.functions.Function0 onDenied) {
        this.onDenied = onDenied;
    }
}
