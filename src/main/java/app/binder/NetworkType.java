package app.binder;

/** Gate of the event channels and identities: b() tells whether they may go out. */
public interface NetworkType {
    boolean b();

    /** The gate as the channels and the crash tooling ask it. */
    default boolean isEnabled() {
        return b();
    }
}
