package synotix;

/**
 * The value StepDispatcher's step 27 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class SettingBehavior {
    public static final SettingBehavior INSTANCE = new SettingBehavior();

    private SettingBehavior() {
    }
}
