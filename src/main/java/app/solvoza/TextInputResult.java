/*
 * Declares four constants, Entered, Unsupported, Denied and Failed, without fields.
 */
package app.solvoza;

public enum TextInputResult {
    Entered, Unsupported, Denied, Failed
}
