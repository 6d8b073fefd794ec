package app.vmdetail;

/** The rename dialog dismissed; a stateless event, so every instance equals every other. */
public final class CancelRenameEvent implements UiEvent {
    public static final CancelRenameEvent INSTANCE = new CancelRenameEvent();

    @Override
    public final boolean equals(Object other) {
        return other instanceof CancelRenameEvent;
    }

    @Override
    public final int hashCode() {
        return 1107338021;
    }

    @Override
    public final String toString() {
        return "CancelRename";
    }
}
