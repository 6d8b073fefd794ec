// The release build's name of foundation's text classification widget kind (edit text, text view).
package q0;

@SuppressWarnings("ClassName")
public enum u_2 {
    EDIT_TEXT,
    TEXT_VIEW
}
