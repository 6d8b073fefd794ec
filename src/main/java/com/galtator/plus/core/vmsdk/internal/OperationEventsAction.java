package com.galtator.plus.core.vmsdk.internal;

/**
 * A store write of the operation events, picked by kind: 2 clears the operation's expected-shutdown
 * flag in the store (OperationEvents.clearExpected, after the flag in memory).
 */
public final class OperationEventsAction {
    public final OperationEvents events;
    public final int operation;
    public final int kind;

    public OperationEventsAction(OperationEvents events, int operation, int kind) {
        this.events = events;
        this.operation = operation;
        this.kind = kind;
    }

    public final Object invoke() {
        if (kind == 2) {
            return events.expectedWriter.invoke(operation, Boolean.FALSE);
        }
        throw new IllegalArgumentException("OperationEventsAction kind " + kind);
    }
}
