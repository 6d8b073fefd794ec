/*
 * Mutable holder for a single int position that starts at 0.
 */
package app.jaltalor;

public final class RowCursor {
    public int position;
}
