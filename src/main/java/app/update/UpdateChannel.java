package app.update;

/** The app-update channel as the update section names it (the application component holds it as its UpdateMetadata). */
public class UpdateChannel {
}
