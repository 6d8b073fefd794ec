package tasks;

import java.util.Objects;

/**
 * The task failed. A typed error, when there is one, gives the message and hint; otherwise message
 * and hint are shown. Each may be null.
 */
public final class FailedState implements TaskState {
    public final TaskError error;
    public final TextResource message;
    public final TextResource hint;

    public FailedState(TaskError error, TextResource message, TextResource hint) {
        this.error = error;
        this.message = message;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState state = (FailedState) other;
        return Objects.equals(this.error, state.error) && Objects.equals(this.message, state.message)
                && Objects.equals(this.hint, state.hint);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.error, this.message, this.hint);
    }

    @Override
    public final String toString() {
        return "FailedState(error=" + this.error + ", message=" + this.message + ", hint=" + this.hint + ")";
    }
}
