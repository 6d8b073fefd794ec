package app.vm2;

/** A state of a privileged-shell connection attempt (an open resource or a rejected connection). */
public interface UiState {
}
