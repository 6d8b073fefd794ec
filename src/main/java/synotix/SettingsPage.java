package synotix;

/**
 * The value StepDispatcher's step 26 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class SettingsPage {
    public static final SettingsPage INSTANCE = new SettingsPage();

    private SettingsPage() {
    }
}
