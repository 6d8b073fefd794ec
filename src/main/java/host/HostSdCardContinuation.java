package host;

/**
 * What the update view model is handed as its fourth dependency (app.update.UpdateViewModel keeps it as
 * analytics); ServiceFactory case 0 hands it a text.font.FontProvider. Nothing in the release build reads it.
 */
public interface HostSdCardContinuation {
}
