package synotix;

/**
 * The value StepDispatcher's step 22 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class SettingsContributorGroup {
    public static final SettingsContributorGroup INSTANCE = new SettingsContributorGroup();

    private SettingsContributorGroup() {
    }
}
