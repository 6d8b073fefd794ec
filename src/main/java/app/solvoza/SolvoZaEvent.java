package app.solvoza;

/**
 * An event of the running-VM screen under the name SubmitTextAction gives it; it is the same event
 * type that SolvoZaSurface.onEvent takes (RomBackupManager), so these events reach it too.
 */
public interface SolvoZaEvent extends RomBackupManager {
}
