package synotix;

/**
 * The value StepDispatcher's step 24 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class SynoTixActivity {
    public static final SynoTixActivity INSTANCE = new SynoTixActivity();

    private SynoTixActivity() {
    }
}
