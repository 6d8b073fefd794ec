package app.backup2;

/** What scanning the host's backup folders gives: the backup files found ({@link FoundFiles}). */
public interface LoadState {
}
