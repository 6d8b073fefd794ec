package app.solvoza;

/** An event of the running-VM screen (a key pressed, a screenshot shown). */
public interface RomBackupManager {
}
