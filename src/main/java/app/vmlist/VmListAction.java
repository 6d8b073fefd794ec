package app.vmlist;

/** An action of the home VM list (start, restart, rename, reorder, grid columns ...), handled by its view model. */
public interface VmListAction {
}
