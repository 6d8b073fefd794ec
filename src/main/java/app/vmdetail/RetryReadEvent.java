/*
 * Stateless singleton event that asks the detail view model to read the VM again; any two
 * instances are equal and all share one fixed hash code.
 */
package app.vmdetail;

public final class RetryReadEvent implements UiEvent {
    public static final RetryReadEvent INSTANCE = new RetryReadEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryReadEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 484241954;
    }

    @Override
    public final String toString() {
        return "RetryRead";
    }
}
