/*
 * Static access point to the shared current-time function singleton.
 */
package app.imageload;

public abstract class TimeSources {
    public static final CurrentTimeMillisFunction currentTime = CurrentTimeMillisFunction.INSTANCE;
}
