package app.di;

/** Entry point of the application component. */
public interface CreateVmRequest {
}
