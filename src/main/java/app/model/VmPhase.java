package app.model;

/**
 * A VM's phase on the home list as the list's switch maps read it (app.vmlist.EnumSwitchMaps maps slots 1 and 2).
 * Nothing else in the program names it; the constants are chosen: stopped, starting, running.
 */
public enum VmPhase {
    STOPPED,
    STARTING,
    RUNNING
}
