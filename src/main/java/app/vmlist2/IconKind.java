package app.vmlist2;

/**
 * Five icon kinds: download, verify, arrow up, neutral, power.
 */
public enum IconKind {
    DOWNLOAD,
    VERIFY,
    ARROW_UP,
    NEUTRAL,
    POWER;

    IconKind() {
    }
}
