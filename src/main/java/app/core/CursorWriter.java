package app.core;

/**
 * The editor that holds a disk-cache entry open for writing (app.diskcache.JournalEntry's
 * currentEditor); while one is set the entry gives no snapshot and is not deleted. No caller
 * constructs one or reads its members yet.
 */
public final class CursorWriter {
}
