package app.vmdetail;

/** A stateless event of the VM detail screen's ROM update banner and prompt; every instance equals every other. */
public final class CancelRomUpgradeEvent implements UiEvent {
    public static final CancelRomUpgradeEvent INSTANCE = new CancelRomUpgradeEvent();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CancelRomUpgradeEvent;
    }

    @Override
    public final int hashCode() {
        return "CancelRomUpgrade".hashCode();
    }

    @Override
    public final String toString() {
        return "CancelRomUpgrade";
    }
}
