package app.floatwindow;

/** A state of the floating window in which it is up; a new start switches it to the target VM. */
public interface ActiveFloatState {
}
