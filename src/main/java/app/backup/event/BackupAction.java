package app.backup.event;

/** An event of the VM backup screen, handed to its view model's event handler. */
public interface BackupAction {
}
