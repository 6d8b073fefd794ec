package app.vm.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The groups of the task sheet, in the order it shows them: running tasks, tasks waiting for their
 * turn (a paused one among them), and the tasks finished today.
 */
public enum ConnectionState {
    ACTIVE,
    QUEUED,
    COMPLETED_TODAY;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
