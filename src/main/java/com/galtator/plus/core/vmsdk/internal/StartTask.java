/*
 * A value holder that pairs a coroutine Job with an AtomicReference. equals, hashCode and toString
 * are all built from both fields.
 */
package com.galtator.plus.core.vmsdk.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class StartTask {
    public final kotlinx.coroutines.Job task;
    public final AtomicReference snapshot;

    public StartTask(kotlinx.coroutines.Job task, AtomicReference snapshot) {
        this.task = task;
        this.snapshot = snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartTask)) {
            return false;
        }
        if (!this.task.equals(((StartTask) other).task)) {
            return false;
        }
        // AtomicReference keeps Object's equals, so two snapshots match only when they are the
        // same object, not when they hold equal values.
        if (!this.snapshot.equals(((StartTask) other).snapshot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.task.hashCode() * 31;
        return this.snapshot.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "StartTask(task=" + this.task + ", snapshot=" + this.snapshot + ")";
    }

}
