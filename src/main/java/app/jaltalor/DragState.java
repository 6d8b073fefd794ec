package app.jaltalor;

/** An action of the ROM updates screen: upgrade a VM ({@link Upgrade}), open a sheet ({@link OpenSheet}), toggle a row ({@link ToggleRow}). */
public interface DragState {
}
