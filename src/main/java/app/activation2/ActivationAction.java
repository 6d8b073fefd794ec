package app.activation2;

/** The reapply button's event as StepDispatcher's step 5 hands it on (the button shows while canActivate): {@link ActivationEvent.Verify}. */
public final class ActivationAction {
    public static final ActivationEvent INSTANCE = ActivationEvent.Verify.INSTANCE;

    private ActivationAction() {
    }
}
