package app.measure;

/** A span of time as MultiTask kind 13 reports it. */
public final class TimeSpan {
    public final long value;

    public TimeSpan(long value) {
        this.value = value;
    }
}
