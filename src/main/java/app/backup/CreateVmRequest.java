package app.backup;

/** The backup a new VM is created from: a picked file or a found backup. */
public interface CreateVmRequest extends RestoreEvent {
}
