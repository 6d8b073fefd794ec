/*
 * Checked exception whose fixed message reports a cancelled system image download.
 */
package app.vm2;

public final class DownloadCancelledException extends Exception {
    public DownloadCancelledException() {
        super("system image download cancelled");
    }
}
