/*
 * A recent log file with its rank (main 2, server 1, VM 0) and whether its name matched the xlog
 * pattern.
 */
package xlog.logs;

public final class XlogCandidate {
    public final LogFileInfo file;
    public final int priority;
    public final boolean isServer;

    public XlogCandidate(LogFileInfo file, int priority, boolean isServer) {
        this.file = file;
        this.priority = priority;
        this.isServer = isServer;
    }
}
