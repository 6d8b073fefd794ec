package app.activation2;

/** StepDispatcher's step 9 (no screen builds it here): the activation event its other two names leave, {@link ActivationEvent.Refresh}. */
public final class ActivationItem {
    public static final ActivationEvent INSTANCE = ActivationEvent.Refresh.INSTANCE;

    private ActivationItem() {
    }
}
