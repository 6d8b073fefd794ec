package app.runtime2;

/** A target whose state ActionRunnable refreshes when it runs. */
public interface SdCardAction {
    void refresh();
}
