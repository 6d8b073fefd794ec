/*
 * Declares four constants with no fields or behavior of their own.
 */
package app.solvoza;

public enum DeliveryAction {
    Send,
    RecreateLatest,
    FinishFailed,
    Drop;

    DeliveryAction() {
    }
}
