package app.coroutines;

/**
 * One shared instance. currentMillis reads wall-clock time, so successive values can go backwards.
 */
public final class Clock {
    public final long currentMillis() {
        return System.currentTimeMillis();
    }

    /** The current time, for callers that call the clock as a function. */
    public final long invoke() {
        return currentMillis();
    }

    /** The same wall-clock time, under the name the task center reads it by. */
    public final long now() {
        return currentMillis();
    }

    static{
        instance=new Clock();
    }

    public static final Clock instance;
}
