package app.activation

/**
 * The store a VM's load phases write to, under the name the load's frames keep it by
 * (app.cursor.VmStore is it: t4's runSuspendingLoadImpl and runLoadPhases).
 */
interface ActivationShell
