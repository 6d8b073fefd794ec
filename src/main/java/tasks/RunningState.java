package tasks;

import java.util.Objects;

/**
 * The task is running. fraction (0..1) and detail may be null; message is the text shown when
 * neither is known.
 */
public final class RunningState implements TaskState {
    public final Float fraction;
    public final String detail;
    public final TextResource message;

    public RunningState(Float fraction, String detail, TextResource message) {
        this.fraction = fraction;
        this.detail = detail;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunningState)) {
            return false;
        }
        RunningState state = (RunningState) other;
        return Objects.equals(this.fraction, state.fraction) && Objects.equals(this.detail, state.detail)
                && Objects.equals(this.message, state.message);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.fraction, this.detail, this.message);
    }

    @Override
    public final String toString() {
        return "RunningState(fraction=" + this.fraction + ", detail=" + this.detail + ", message=" + this.message + ")";
    }
}
