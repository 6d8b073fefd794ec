/*
 * Names four failure causes, from a missing port to an unknown one.
 */
package app.vm.model;

public enum FailureReason {
    PORT_NOT_FOUND,
    CODE_REJECTED,
    COMMAND_FAILED,
    UNKNOWN;
}
