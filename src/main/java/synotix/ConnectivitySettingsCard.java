package synotix;

/**
 * The value StepDispatcher's step 23 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class ConnectivitySettingsCard {
    public static final ConnectivitySettingsCard INSTANCE = new ConnectivitySettingsCard();

    private ConnectivitySettingsCard() {
    }
}
