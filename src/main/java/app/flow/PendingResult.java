package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The end of a pending display binding: completing it publishes the state it ended in. */
public final class PendingResult {
    public final MutableStateFlow state;

    public PendingResult(MutableStateFlow state) {
        this.state = state;
    }

    /** Publishes {@code endState}; {@code value} is what the binding produced, none for a release. */
    public final void complete(Object value, Object endState) {
        this.state.setValue(endState);
    }
}
