package app.notify;

/** Told once a saved file is complete, before it is committed (the media scan of a screenshot). */
public interface FileAddedNotifier {
    void notifyAdded();
}
