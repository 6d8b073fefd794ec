package app.vmdetail;

/** A stateless event of the VM detail screen's ROM update banner and prompt; every instance equals every other. */
public final class RequestRomUpgradeEvent implements UiEvent {
    public static final RequestRomUpgradeEvent INSTANCE = new RequestRomUpgradeEvent();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RequestRomUpgradeEvent;
    }

    @Override
    public final int hashCode() {
        return "RequestRomUpgrade".hashCode();
    }

    @Override
    public final String toString() {
        return "RequestRomUpgrade";
    }
}
