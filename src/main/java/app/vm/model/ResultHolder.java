package app.vm.model;

/**
 * The gate that a startup check passes on: StateMarker (the VM may be entered now) or
 * BackgroundMarker (the app must be allowed to start in the background first). A failure keeps it
 * as its startup gate.
 */
public interface ResultHolder {
}
