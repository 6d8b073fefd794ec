package bh;

/**
 * The owner of a shared event stream: subscribers join the active entry under lock, and the last
 * one to leave cancels the entry's job. scope is the scope the shared job runs in.
 */
public final class SharedSubscription {
    public final Object lock = new Object();
    public final Object scope;
    public Object activeEntry;

    public SharedSubscription(Object scope) {
        this.scope = scope;
    }
}
