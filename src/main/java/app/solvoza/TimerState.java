package app.solvoza;

public final class TimerState {
    public boolean active;
    public boolean paused;
    /**
     * Boxed, so null is a distinct value from 0.
     */
    public Long lastTime;
    public long durationMs;
    public int count;
    public int retries;
}
