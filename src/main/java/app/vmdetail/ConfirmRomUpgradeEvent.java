package app.vmdetail;

/** A stateless event of the VM detail screen's ROM update banner and prompt; every instance equals every other. */
public final class ConfirmRomUpgradeEvent implements UiEvent {
    public static final ConfirmRomUpgradeEvent INSTANCE = new ConfirmRomUpgradeEvent();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ConfirmRomUpgradeEvent;
    }

    @Override
    public final int hashCode() {
        return "ConfirmRomUpgrade".hashCode();
    }

    @Override
    public final String toString() {
        return "ConfirmRomUpgrade";
    }
}
