package app.ui;

/** The dialog body's mode (DialogContent kind 0): Brand takes its top padding from the brand paddings. */
public enum RomBackupManager {
    Brand
}
