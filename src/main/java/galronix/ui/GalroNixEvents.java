package galronix.ui;

/** Entry point of the application component for the retained-scope builder. */
public interface GalroNixEvents {
}
