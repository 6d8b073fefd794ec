package tasks;

/** A task as its log line names it (UiHelpersKt.logFine): its text. */
public class LogMessage {
    public final String text;

    public LogMessage(String text) {
        this.text = text;
    }
}
