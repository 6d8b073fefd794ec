package app.vm2;

/** A plugin download that finished, with the state it leaves the plugin in (app.solvoza.BackgroundJob's last kind). */
public final class DownloadSucceeded implements DownloadOutcome {
    public final boolean result;

    public DownloadSucceeded(boolean result) {
        this.result = result;
    }
}
