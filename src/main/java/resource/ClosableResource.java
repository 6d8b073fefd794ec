package resource;

/** Something held open that a bound "close" reference releases (galronix.ui.ActionDispatcher kind 1). */
public interface ClosableResource {
    void close();
}
