package app.keys;

/**
 * A key's state as a key-handling screen hands it to its callback (VmBackupDeferredAction kind 1). No file
 * shows its members: only the type travels.
 */
public final class KeyState {
}
