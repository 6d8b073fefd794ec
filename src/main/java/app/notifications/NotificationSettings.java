package app.notifications;

/**
 * The activation screen's notification step state (app.solvoza.ContentLambda): whether the app's notifications are
 * enabled, and what asks for the permission when it is refused (requests.CallbackHolder.onDenied).
 */
public final class NotificationSettings extends requests.CallbackHolder {
    public final boolean enabled;

    public NotificationSettings(boolean enabled, kotlin.jvm.functions.Function0 onDenied) {
        super(onDenied);
        this.enabled = enabled;
    }
}
