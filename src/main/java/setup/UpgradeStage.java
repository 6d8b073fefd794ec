package setup;

import app.vm.setup.ChangelogState;

/**
 * The ROM-update sheet's notes state before any fetch was asked for; the sheet's reset drops the notes that are
 * still in it (app.jaltalor.LoadedState(IDLE)).
 */
public enum UpgradeStage implements ChangelogState {
    IDLE
}
