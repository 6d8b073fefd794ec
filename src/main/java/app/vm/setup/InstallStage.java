/*
 * Five install stages in declared order, PREPARING to DONE.
 */
package app.vm.setup;

public enum InstallStage {
    PREPARING,
    DOWNLOADING,
    INSTALLING,
    FIRST_BOOT,
    DONE
}
