/*
 * Wraps one TaskAction as a BlockReason meaning that action can be applied now, and
 * VmTask.nextAction returns it in that sense. Equality and the hash follow the wrapped enum
 * constant alone.
 */
package app.vm.model;

/** 可施加给定动作。 */
public final class AvailableAction implements BlockReason {

    public final TaskAction kind;

    public AvailableAction(TaskAction kind) {
        this.kind = kind;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AvailableAction)) {
            return false;
        }

        AvailableAction availableAction = (AvailableAction) other;
        return this.kind == availableAction.kind;
    }

    /**
     * Delegates to the enum's hash, so kind must be non-null.
     */
    public final int hashCode() {
        return this.kind.hashCode();
    }

    public final String toString() {
        TaskAction kind = this.kind;
        StringBuilder sb = new StringBuilder();
        sb.append("Available(kind=");
        sb.append(kind);
        sb.append(")");
        return sb.toString();
    }
}
