package app.screen;

/** A remembered flag that a field's focus handler sets and reads (rememberTapFocus). */
public final class BooleanHolder {
    public boolean value;
}
