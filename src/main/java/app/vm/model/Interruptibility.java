/*
 * Three constants for how far a job may be interrupted.
 */
package app.vm.model;

public enum Interruptibility {

    PAUSABLE,

    CANCELLABLE,

    UNINTERRUPTIBLE
}
