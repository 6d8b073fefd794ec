/*
 * Three VM states: available, not running, or busy, with no payload.
 */
package app.vmlist2;

public enum VmState {
    AVAILABLE,

    NOT_RUNNING,

    BUSY
}
