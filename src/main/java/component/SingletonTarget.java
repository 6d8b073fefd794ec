package component;

/** Builder entry point of the activity-retained scope. */
public interface SingletonTarget {
}
