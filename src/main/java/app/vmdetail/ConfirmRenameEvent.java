package app.vmdetail;

/** The rename dialog confirmed with a name; VmDetailViewModel saves it when it is valid. */
public final class ConfirmRenameEvent implements UiEvent {
    public final String name;

    public ConfirmRenameEvent(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ConfirmRenameEvent && name.equals(((ConfirmRenameEvent) other).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfirmRename(name=" + name + ")";
    }
}
