package app.vm2;

/**
 * The app-wide startup gate (one instance in the application component), handed to the startup
 * view model and the screenshot store; they serialise their startup steps on it.
 */
public final class StateLock {
}
