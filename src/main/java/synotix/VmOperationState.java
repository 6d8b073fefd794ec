/*
 * Three constants, DELETING, OPERATION_RUNNING and NOT_IDLE, with no fields or behavior.
 */
package synotix;

public enum VmOperationState {
    DELETING,
    OPERATION_RUNNING,
    NOT_IDLE
}
