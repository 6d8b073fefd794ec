/*
 * Lists the forms that a FrameAddress kind can take.
 */
package app.crashreport;

public enum AddressKind {
    ABSOLUTE,
    RELATIVE_ID,
    RELATIVE_INDEX,
    UNKNOWN
}
