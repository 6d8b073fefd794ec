package component;

/** Entry point that the application component serves. */
public interface EntryPointTarget {
}
