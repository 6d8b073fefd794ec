/*
 * Three severity levels in ordinal order: Neutral, Warning, then Danger, with no fields or
 * behavior.
 */
package app.ui;

public enum Severity {
    Neutral,
    Warning,
    Danger
}
