package app.model;

/**
 * How a VM on the home list came to be, as the list's switch maps read it (app.vmlist.EnumSwitchMaps maps slots 0
 * and 1). Nothing else in the program names it; the constants are chosen: created from a ROM, restored from a backup.
 */
public enum VmKind {
    CREATED,
    RESTORED
}
