/*
 * Six job kinds for a VM, as plain enum constants without fields.
 */
package app.vmlist;

public enum VmJobKind {
    STARTING,
    SHUTTING_DOWN,
    INSTALLING,
    RENAMING,
    DELETING,
    MACHINE_JOB
}
