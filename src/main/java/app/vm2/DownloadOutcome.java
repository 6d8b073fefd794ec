package app.vm2;

/** The state of a ROM download: running with its progress, ready, or failed and retryable. */
public interface DownloadOutcome {
}
