/*
 * Action wrapping one RestoreEvent with value equality: equals compares the events through
 * Intrinsics.b and hashCode is the event's own hashCode.
 */
package app.vmcreate;

import app.backup.RestoreEvent;

import za.Intrinsics;

/**
 * Action asking to restore from the given backup event.
 */
public final class RestoreAction implements Action {
    public final RestoreEvent event;

    public RestoreAction(RestoreEvent event) {
        Intrinsics.g(event, "event");
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreAction)) {
            return false;
        }
        RestoreAction restore = (RestoreAction) obj;
        if (!Intrinsics.b(this.event, restore.event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        // The text uses the label Restore rather than the class name, giving Restore(event=...)
        // for this type.
        return "Restore(event=" + this.event + ")";
    }
}
