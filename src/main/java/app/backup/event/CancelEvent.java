/*
 * A shared, stateless BackupEvent for cancel: any two CancelEvent objects are equal, hash to one
 * fixed constant and print as Cancel.
 */
package app.backup.event;

public final class CancelEvent implements BackupEvent {
    public static final CancelEvent INSTANCE = new CancelEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CancelEvent;
    }

    @Override
    public final int hashCode() {
        return -1775767978;
    }

    @Override
    public final String toString() {
        return "Cancel";
    }
}
