/*
 * Declared in this order, so ordinal() gives ENTER 0, SHOW_DIALOG 1 and PERMISSION_MISSING 2.
 */
package app.floatwindow;

public enum FloatAction {
	ENTER,
	SHOW_DIALOG,
	PERMISSION_MISSING
}
