package app.update;

/**
 * The app-update channel's cache (one in the application component, binding 57), handed to the
 * update view model.
 */
public final class UpdateMetadata extends UpdateChannel {
}
