package app.boot;

/** The startup flow's state while no request is in flight; a reset returns to it. */
public final class IdleIntent implements StateHolder {
    public static final IdleIntent INSTANCE = new IdleIntent();

    private IdleIntent() {
    }

    @Override
    public String toString() {
        return "IdleIntent";
    }
}
