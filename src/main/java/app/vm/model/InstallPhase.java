/*
 * Four constants in declared order, DOWNLOAD through BOOT, with no fields or behavior.
 */
package app.vm.model;

public enum InstallPhase { DOWNLOAD, VERIFY, INSTALL, BOOT }
