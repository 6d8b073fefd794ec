/*
 * Holds two f1.g_2 wrappers, one around each shared TextButtonContent instance, paste and cancel.
 */
package app.solvoza;

public abstract class TextButtonComposables {

    public static final f1.g_2 pasteLabel = new f1.g_2(-773991617, TextButtonContent.pasteButton, false);

    public static final f1.g_2 cancelLabel = new f1.g_2(-265708362, TextButtonContent.cancelButton, false);
}
