package app.activation2;

/** The load-error retry and the recheck as StepDispatcher's steps 10 to 12 hand them on: {@link ActivationEvent.Reset}. */
public final class ActivationSetting {
    public static final ActivationEvent INSTANCE = ActivationEvent.Reset.INSTANCE;

    private ActivationSetting() {
    }
}
