/*
 * Units a RemainingTime value can be counted in, from seconds up to hours.
 */
package util.format;

public enum TimeUnitKind {
    SECONDS,
    MINUTES,
    HOURS;

    private TimeUnitKind() {
    }
}
