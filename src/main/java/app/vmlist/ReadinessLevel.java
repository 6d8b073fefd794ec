package app.vmlist;

/**
 * How ready the host is to keep VMs running in the background, as the home screen's setup banner
 * rates it: UNKNOWN while neither check has a result, OK when both pass, RISK when one fails.
 */
public enum ReadinessLevel {
    UNKNOWN,
    OK,
    RISK
}
