/*
 * Three constants, GUEST, PROMPT and EXIT, with no fields or methods.
 */
package app.solvoza;

public enum GuestPromptState {
    GUEST,
    PROMPT,
    EXIT
}
