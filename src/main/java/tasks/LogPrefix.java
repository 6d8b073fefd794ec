package tasks;

/** The queue a task runs on, as its log lines begin (UiHelpersKt.logFine): its prefix. */
public class LogPrefix {
    public final String prefix;

    public LogPrefix(String prefix) {
        this.prefix = prefix;
    }
}
