package app.vmdetail;

/** An action of the VM detail screen's rename dialog. */
public interface RenameAction {
}
