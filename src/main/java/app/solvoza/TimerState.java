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

    // The entry orientation's names of these fields (OrientationPrepareCoroutine): the generation
    // the entry runs under (durationMs), the guest rotation read for it (count, -1 for none) and
    // whether it was read (active).
    public final long getGeneration() {
        return this.durationMs;
    }

    public final int getResult() {
        return this.count;
    }

    public final void setResult(int result) {
        this.count = result;
    }

    public final boolean getDone() {
        return this.active;
    }

    public final void setDone(boolean done) {
        this.active = done;
    }
}
