package app.floatwindow;

/**
 * An action or event of the floating window (touches, drags, resizes, machine switches, host
 * changes), handed to the window's controller (VmFloatController.dispatch).
 */
public interface ConfigRepository {
}
